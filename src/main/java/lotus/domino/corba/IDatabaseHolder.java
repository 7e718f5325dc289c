/*
 * Holds an IDatabase reference for out and inout arguments; _read decodes and narrows it through
 * IDatabaseHelper, _write encodes value, and _type reports IDatabaseHelper's TypeCode.
 */
package lotus.domino.corba;

public final class IDatabaseHolder implements org.omg.CORBA.portable.Streamable
{

  public IDatabaseHolder()
  {
    value = null;
  }//end constructor IDatabaseHolder

  public IDatabaseHolder(IDatabase initial)
  {
    value = initial;
  }//end constructor IDatabaseHolder

  /**
   * Public so generated call code and the caller can set and read it directly; null when built
   * with the no-argument constructor.
   */
  public IDatabase value;
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object(IDatabaseHelper.databaseStubClass != null ? IDatabaseHelper.databaseStubClass : (IDatabaseHelper.databaseStubClass = IDatabaseHelper.loadClass("lotus.domino.corba._IDatabaseStub")));
    value = IDatabaseHelper.narrow(obj);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    out.write_Object(value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IDatabaseHelper.type();
  }
}//end class IDatabaseHolder
