/*
 * Mutable box for one IOutlineEntry reference, for out and in-out parameters; streaming and the
 * type code are handed to IOutlineEntryHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IOutlineEntryHolder implements org.omg.CORBA.portable.Streamable
{
   public IOutlineEntry value;
   public IOutlineEntryHolder()
   {
   }
   public IOutlineEntryHolder(IOutlineEntry initial)
   {
      value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      value = IOutlineEntryHelper.read(istream);
   }
   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      IOutlineEntryHelper.write(ostream,value);
   }
   public TypeCode _type()
   {
      return IOutlineEntryHelper.type();
   }
}
