/*
 * Holder for a DbInfo out or inout argument; reading goes through DbInfoHelper, while writing
 * marshals the three fields itself.
 */
package lotus.domino.corba;

final public class DbInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public DbInfo value;

  public DbInfoHolder ()
  {
  }

  public DbInfoHolder (DbInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DbInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writes the three fields as wide strings in the order fileName, filePath, replicaID; value
    // must be non-null, since its fields are read directly.
    DbInfo value = this.value;
    o.write_wstring (value.fileName);
    o.write_wstring (value.filePath);
    o.write_wstring (value.replicaID);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DbInfoHelper.type ();
  }

}
