/*
 * Holder for a DocData out or inout argument that reads through DocDataHelper and writes the
 * header and items itself.
 */
package lotus.domino.corba;

final public class DocDataHolder implements org.omg.CORBA.portable.Streamable
{
  public DocData value;

  public DocDataHolder ()
  {
  }

  public DocDataHolder (DocData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DocDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Header goes first, then the item array, each through its own helper; value must be non-null
    // here.
    DocData value = this.value;
    DocHeaderHelper.write (o,value.doc);
    ArrayOfItemDataHelper.write (o,value.items);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DocDataHelper.type ();
  }

}
