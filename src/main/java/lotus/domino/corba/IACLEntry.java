/*
 * Remote ACL entry interface that joins the entry operations with the shared base interface and
 * defines flag and entry-type codes.
 */
package lotus.domino.corba;

public interface IACLEntry extends IACLEntryOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{
  /**
   * Each flag value is a distinct single bit, so several can be combined with bitwise OR, e.g.
   * NODELETE plus CREATE_FOLDER gives 4 | 128 = 132.
   */
  public final int NOTES_ACL_FLAG_AUTHOR_NOCREATE = 1;
  public final int NOTES_ACL_FLAG_NODELETE = 4;
  public final int NOTES_ACL_FLAG_CREATE_PRAGENT = 8;
  public final int NOTES_ACL_FLAG_CREATE_PRFOLDER = 16;
  public final int NOTES_ACL_FLAG_CREATE_FOLDER = 128;
  public final int NOTES_ACL_FLAG_CREATE_LOTUSSCRIPT = 256;
  public final int NOTES_ACL_FLAG_PUBLICREADER = 512;
  public final int NOTES_ACL_FLAG_PUBLICWRITER = 1024;
  public final int NOTES_ACL_FLAG_ADMIN_READERAUTHOR = 32768;
  public final int NOTES_ACL_FLAG_ADMIN_SERVER = 16384;
  /**
   * The entry-type codes 2, 32 and 64 are also single bits.
   */
  public final int NOTES_ACL_TYPE_SERVER = 2;
  public final int NOTES_ACL_TYPE_PERSON = 32;
  public final int NOTES_ACL_TYPE_GROUP = 64;
}
