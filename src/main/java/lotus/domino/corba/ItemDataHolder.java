/*
 * Holder that passes ItemData as an out or inout parameter, marshalling through ItemDataHelper.
 */
package lotus.domino.corba;

public final class ItemDataHolder implements org.omg.CORBA.portable.Streamable {
  public lotus.domino.corba.ItemData value;
 
  public ItemDataHolder () {
    value = null;
  }
 
  public ItemDataHolder (lotus.domino.corba.ItemData v) {
    value = v;
  }
 
  /**
   * Replaces value with a new instance read from the stream; any previous object is simply
   * dropped.
   */
  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = lotus.domino.corba.ItemDataHelper.read(i);
  }
 
  public void _write (org.omg.CORBA.portable.OutputStream o) {
    lotus.domino.corba.ItemDataHelper.write(o,value);
  }
 
  public org.omg.CORBA.TypeCode _type () {
    return lotus.domino.corba.ItemDataHelper.type();
  }
}
