/*
 * Carries one IRichTextParagraphStyle reference in a public field so it can be passed as a CORBA
 * out or inout argument, leaving reading, writing and the type code to
 * IRichTextParagraphStyleHelper.
 */
package lotus.domino.corba;

public final class IRichTextParagraphStyleHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor until the caller or _read sets it.
     */
    public lotus.domino.corba.IRichTextParagraphStyle value;
    
    public IRichTextParagraphStyleHolder() {
    }
    
    public IRichTextParagraphStyleHolder(lotus.domino.corba.IRichTextParagraphStyle _value) {
        this.value = _value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = lotus.domino.corba.IRichTextParagraphStyleHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        lotus.domino.corba.IRichTextParagraphStyleHelper.write(out, this.value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
            return lotus.domino.corba.IRichTextParagraphStyleHelper.type();
    }
    
}
