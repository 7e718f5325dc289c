/*
 * Remote ACL interface that joins the ACL operations with the shared base interface and defines
 * integer access-level codes.
 */
package lotus.domino.corba;

public interface IACL extends IACLOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{
  /**
   * Levels are numbered in ascending order from 0 for NOACCESS to 6 for MANAGER.
   */
  public final int NOTES_ACL_LEVEL_NOACCESS = 0;
  public final int NOTES_ACL_LEVEL_DEPOSITOR = 1;
  public final int NOTES_ACL_LEVEL_READER = 2;
  public final int NOTES_ACL_LEVEL_AUTHOR = 3;
  public final int NOTES_ACL_LEVEL_EDITOR = 4;
  public final int NOTES_ACL_LEVEL_DESIGNER = 5;
  public final int NOTES_ACL_LEVEL_MANAGER = 6;
  /**
   * This is a role count, 80, not one of the access levels above.
   */
  public final int NOTES_ACL_MAX_ROLES = 80;
}
