/*
 * Holds settings for one database replication as public fields. The no-argument constructor leaves
 * the ints at 0, the booleans false and the date null.
 */
package lotus.domino.corba;

public final class DBReplicationData
  implements org.omg.CORBA.portable.IDLEntity
{
  public int lCutOffInterval = 0;
  /**
   * The only reference field, which stays null unless it is passed to the full constructor or
   * assigned.
   */
  public DateTime dtCutOffDate;
  public boolean bDisabled = false;
  public boolean bIgnoreDeletes = false;
  public boolean bCutOffDelete = false;
  public boolean bAbstract = false;
  public boolean bIgnoreDestDeletes = false;
  public int lPriority = 0;
  public DBReplicationData()
  {
  }

  /**
   * Assigns every argument to the field of the same name, without checks.
   */
  public DBReplicationData(int lCutOffInterval, DateTime dtCutOffDate, boolean bDisabled, boolean bIgnoreDeletes, boolean bCutOffDelete, boolean bAbstract, boolean bIgnoreDestDeletes, int lPriority)
  {
    this.lCutOffInterval = lCutOffInterval;
    this.dtCutOffDate = dtCutOffDate;
    this.bDisabled = bDisabled;
    this.bIgnoreDeletes = bIgnoreDeletes;
    this.bCutOffDelete = bCutOffDelete;
    this.bAbstract = bAbstract;
    this.bIgnoreDestDeletes = bIgnoreDestDeletes;
    this.lPriority = lPriority;
  }
}
