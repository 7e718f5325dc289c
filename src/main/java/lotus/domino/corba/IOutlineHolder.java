/*
 * Mutable box for one IOutline reference, for out and in-out parameters; streaming and the type
 * code go through IOutlineHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IOutlineHolder implements org.omg.CORBA.portable.Streamable
{
   public IOutline value;
   public IOutlineHolder()
   {
   }
   public IOutlineHolder(IOutline initial)
   {
      value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      value = IOutlineHelper.read(istream);
   }
   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      IOutlineHelper.write(ostream,value);
   }
   public TypeCode _type()
   {
      return IOutlineHelper.type();
   }
}
