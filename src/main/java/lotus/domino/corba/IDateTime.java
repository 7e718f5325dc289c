/*
 * Joins the date-time operations with IBase to form the remote date-time reference type, and
 * defines two sets of codes.
 */
package lotus.domino.corba;

public abstract interface IDateTime
    extends lotus.domino.corba.IDateTimeOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{

  /**
   * DT_ runs 0 to 3 and ADJ_ runs 0 to 5; both are consecutive codes rather than bit flags, so
   * they cannot be ORed together.
   */
  public static final int DT_LOCAL = 0;
  public static final int DT_GMT = 1;
  public static final int DT_DATE_ONLY = 2;
  public static final int DT_TIME_ONLY = 3;
  public static final int ADJ_YEAR = 0;
  public static final int ADJ_MONTH = 1;
  public static final int ADJ_DAY = 2;
  public static final int ADJ_HOUR = 3;
  public static final int ADJ_MINUTE = 4;
  public static final int ADJ_SECOND = 5;
}//end interface IDateTime
