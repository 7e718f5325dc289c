/*
 * Data carrier for a single item as it crosses the CORBA interface: flags, name, numeric type, a
 * remote id array, its values, and references to the item object and rich text object. The
 * no-argument constructor leaves everything null except type.
 */
package lotus.domino.corba;

public final class ItemData implements org.omg.CORBA.portable.IDLEntity {
  public ItemFlags flags;
  public String name;
  public int type = 0; // default value for "type" is 0
  public int[] remoteID;
  public ItemValue values;
  public IItem itemObject;
  public IRichTextItem RTObject;

  /**
   * Leaves every reference field null and type at 0.
   */
  public  ItemData () {
  } // ctor

  public  ItemData (
                    ItemFlags flags,
                    String name,
                    int type,
                    int[] remoteID,
                    ItemValue values,
                    IItem itemObject,
                    IRichTextItem RTObject
                    ) {
    this.flags = flags;
    this.name = name;
    this.type = type;
    // The array is stored by reference, so later changes to the caller's array also show up here.
    this.remoteID = remoteID;
    this.values = values;
    this.itemObject = itemObject;
    this.RTObject = RTObject;
  } // ctor

} // class ItemData
