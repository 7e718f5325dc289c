/*
 * Mutable box for one IObjectServer reference, for parameters that pass a reference out or in and
 * out; reading, writing and the type code all go through IObjectServerHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IObjectServerHolder implements org.omg.CORBA.portable.Streamable
{
   public IObjectServer value;
   public IObjectServerHolder()
   {
   }
   public IObjectServerHolder(IObjectServer initial)
   {
      value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      value = IObjectServerHelper.read(istream);
   }
   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      IObjectServerHelper.write(ostream,value);
   }
   public TypeCode _type()
   {
      return IObjectServerHelper.type();
   }
}
