/*
 * Mutable box for one IRichTextItem reference, for out and in-out parameters; reading, writing and
 * the type code all go through IRichTextItemHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IRichTextItemHolder implements org.omg.CORBA.portable.Streamable
{
   public IRichTextItem value;
   public IRichTextItemHolder()
   {
   }
   public IRichTextItemHolder(IRichTextItem initial)
   {
      value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      value = IRichTextItemHelper.read(istream);
   }
   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      IRichTextItemHelper.write(ostream,value);
   }
   public TypeCode _type()
   {
      return IRichTextItemHelper.type();
   }
}
