/*
 * Carries a mutable ItemValue for stream use; _read replaces value with a freshly decoded union,
 * while _write and _type delegate to ItemValueHelper.
 */
package lotus.domino.corba;

public final class ItemValueHolder implements org.omg.CORBA.portable.Streamable {
  public ItemValue value;

  public ItemValueHolder() {}

  public ItemValueHolder(ItemValue initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
      value = ItemValueHelper.read(i);
    }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
      ItemValueHelper.write(o, value);
    }

  public org.omg.CORBA.TypeCode _type() {
    return ItemValueHelper.type();
  }
}
