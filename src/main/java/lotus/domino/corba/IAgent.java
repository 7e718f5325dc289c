/*
 * Remote agent interface that joins the agent operations with the shared base interface and
 * defines trigger and target codes.
 */
package lotus.domino.corba;

public interface IAgent extends IAgentOperations, IBase, org.omg.CORBA.portable.IDLEntity
{
  /**
   * Trigger codes run from 0 for none to 6.
   */
  public final int TRIGGER_NONE = 0;
  public final int TRIGGER_SCHEDULED = 1;
  public final int TRIGGER_AFTER_MAIL_DELIVERY = 2;
  public final int TRIGGER_DOC_PASTED = 3;
  public final int TRIGGER_MANUAL = 4;
  public final int TRIGGER_DOC_UPDATE = 5;
  public final int TRIGGER_BEFORE_MAIL_DELIVERY = 6;
  public final int TARGET_NONE = 0;
  public final int TARGET_ALL_DOCS = 1;
  public final int TARGET_NEW_DOCS = 2;
  public final int TARGET_NEW_OR_MODIFIED_DOCS = 3;
  public final int TARGET_SELECTED_DOCS = 4;
  public final int TARGET_ALL_DOCS_IN_VIEW = 5;
  public final int TARGET_UNREAD_DOCS_IN_VIEW = 6;
  /**
   * Target codes run 0 to 6 and then jump to 8; no constant here uses 7.
   */
  public final int TARGET_RUN_ONCE = 8;
}
