/*
 * Wraps a mutable ItemFlags reference so CORBA streams can fill or send it; _read, _write and
 * _type all delegate to ItemFlagsHelper, and value stays null until set.
 */
package lotus.domino.corba;

public final class ItemFlagsHolder implements org.omg.CORBA.portable.Streamable {
  public ItemFlags value;

  public ItemFlagsHolder() {}

  public ItemFlagsHolder(ItemFlags initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
      value = ItemFlagsHelper.read(i);
    }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
      ItemFlagsHelper.write(o, value);
    }

  public org.omg.CORBA.TypeCode _type() {
    return ItemFlagsHelper.type();
  }
}
