/*
 * Wraps a DBReplicationData as a mutable argument and delegates reading, writing and the type code
 * to DBReplicationDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class DBReplicationDataHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read.
   */
  public DBReplicationData value;
  public DBReplicationDataHolder()
  {
  }

  public DBReplicationDataHolder(DBReplicationData initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = DBReplicationDataHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    DBReplicationDataHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return DBReplicationDataHelper.type();
  }
}
