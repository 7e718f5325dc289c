/*
 * Declares the lifetime operations that the agent, database and date-time operation interfaces and
 * IBase inherit: reference count adjustment, singly or in bulk over NameAndObject arrays, and
 * recycling.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IBaseOperations
{

  /**
   * The only operation here that declares no NotesException.
   */
  public abstract void adjustRefCount(int delta);

  public abstract void bulkDecRefCount(lotus.domino.corba.NameAndObject objects[])
      throws NotesException;

  public abstract void recycle()
      throws NotesException;

  public abstract void bulkRecycle(lotus.domino.corba.NameAndObject objects[])
      throws NotesException;
}//end interface IBaseOperations
