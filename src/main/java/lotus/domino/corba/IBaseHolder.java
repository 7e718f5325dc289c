/*
 * Lets an IBase reference travel as an out or inout argument; _read decodes and narrows it through
 * IBaseHelper, _write encodes value, and _type returns IBaseHelper's TypeCode.
 */
package lotus.domino.corba;

public final class IBaseHolder implements org.omg.CORBA.portable.Streamable
{

  public IBaseHolder()
  {
    value = null;
  }//end constructor IBaseHolder

  public IBaseHolder(IBase initial)
  {
    value = initial;
  }//end constructor IBaseHolder

  public IBase value;
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Assigning the loaded class back into IBaseHelper.baseStubClass keeps a single cache for both
    // holder and helper.
    org.omg.CORBA.Object obj = in.read_Object(IBaseHelper.baseStubClass != null ? IBaseHelper.baseStubClass : (IBaseHelper.baseStubClass = IBaseHelper.loadClass("lotus.domino.corba._IBaseStub")));
    value = IBaseHelper.narrow(obj);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    out.write_Object(value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IBaseHelper.type();
  }
}//end class IBaseHolder
