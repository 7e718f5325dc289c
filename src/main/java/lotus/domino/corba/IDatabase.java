/*
 * Joins the database operations with the IBase lifetime contract to form the remote database
 * reference type, and adds full-text option flags, each a distinct single bit.
 */
package lotus.domino.corba;

public abstract interface IDatabase
    extends lotus.domino.corba.IDatabaseOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{

  public static final int FT_SCORES = 8;
  public static final int FT_DATE_DES = 32;
  public static final int FT_DATE_ASC = 64;
  public static final int FT_STEMS = 512;
  public static final int FT_THESAURUS = 1024;
  public static final int FT_FILESYSTEM = 4096;
  public static final int FT_DATABASE = 8192;
  public static final int FT_FUZZY = 16384;
}//end interface IDatabase
