/*
 * Boxes an ISession reference so a CORBA call can fill it as an out or inout argument, with all
 * stream work done by ISessionHelper.
 */
package lotus.domino.corba;

public final class ISessionHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Overwritten by each _read call.
     */
    public lotus.domino.corba.ISession value;
    
    public ISessionHolder() {
    }
    
    public ISessionHolder(lotus.domino.corba.ISession _value) {
        this.value = _value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        this.value = lotus.domino.corba.ISessionHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        lotus.domino.corba.ISessionHelper.write(out, this.value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
            return lotus.domino.corba.ISessionHelper.type();
    }
    
}
