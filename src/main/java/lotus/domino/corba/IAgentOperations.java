/*
 * Lists the operations a remote agent object offers, on top of the reference counting and
 * recycling inherited from IBaseOperations; every method can throw NotesException.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IAgentOperations
    extends IBaseOperations
{

  /**
   * Returns the same AgentDataStructs type as IDatabaseOperations.getAgent_U, while getAgentData
   * matches IDatabaseOperations.getAgent.
   */
  public abstract lotus.domino.corba.AgentDataStructs getAgentDataStructs()
      throws NotesException;

  public abstract lotus.domino.corba.AgentData getAgentData()
      throws NotesException;

  public abstract lotus.domino.corba.DateTime getLastRun()
      throws NotesException;

  public abstract String setServerName(String serverName)
      throws NotesException;

  public abstract void setEnabled(boolean enabled)
      throws NotesException;

  public abstract void run()
      throws NotesException;

  public abstract void runex(String noteId)
      throws NotesException;

  public abstract void remove()
      throws NotesException;

  public abstract void save()
      throws NotesException;

  /**
   * Returns a remote IDatabase reference rather than a data structure.
   */
  public abstract lotus.domino.corba.IDatabase getParent()
      throws NotesException;

  public abstract String getURL()
      throws NotesException;
}//end interface IAgentOperations
