/*
 * Carries an IDateTime reference as an out or inout argument; _read decodes and narrows it through
 * IDateTimeHelper, _write encodes value, and _type returns IDateTimeHelper's TypeCode.
 */
package lotus.domino.corba;

public final class IDateTimeHolder implements org.omg.CORBA.portable.Streamable
{

  public IDateTimeHolder()
  {
    value = null;
  }//end constructor IDateTimeHolder

  public IDateTimeHolder(IDateTime initial)
  {
    value = initial;
  }//end constructor IDateTimeHolder

  /**
   * Public field read and written directly by callers; stays null until set by a constructor or
   * _read.
   */
  public IDateTime value;
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Storing the loaded class into IDateTimeHelper.dateTimeStubClass means the helper and this
    // holder share one lookup.
    org.omg.CORBA.Object obj = in.read_Object(IDateTimeHelper.dateTimeStubClass != null ? IDateTimeHelper.dateTimeStubClass : (IDateTimeHelper.dateTimeStubClass = IDateTimeHelper.loadClass("lotus.domino.corba._IDateTimeStub")));
    value = IDateTimeHelper.narrow(obj);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    out.write_Object(value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IDateTimeHelper.type();
  }
}//end class IDateTimeHolder
