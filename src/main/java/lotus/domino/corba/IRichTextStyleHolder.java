/*
 * Holds a single IRichTextStyle reference for CORBA out and inout arguments, and hands _read,
 * _write and _type to IRichTextStyleHelper so the stream format lives in one place.
 */
package lotus.domino.corba;

public final class IRichTextStyleHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Set by the constructor, by the caller, or by _read.
     */
    public lotus.domino.corba.IRichTextStyle value;
    
    public IRichTextStyleHolder() {
    }
    
    public IRichTextStyleHolder(lotus.domino.corba.IRichTextStyle _value) {
        this.value = _value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = lotus.domino.corba.IRichTextStyleHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        lotus.domino.corba.IRichTextStyleHelper.write(out, this.value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
            return lotus.domino.corba.IRichTextStyleHelper.type();
    }
    
}
