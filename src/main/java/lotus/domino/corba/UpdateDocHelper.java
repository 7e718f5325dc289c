/*
 * Converts UpdateDoc unions to and from CORBA streams and Any values, and builds their union
 * TypeCode. On the wire a union is a long discriminator followed only by the selected branch's
 * payload. read and write switch on that value the same way, insert and extract route Any values
 * through them, and type() describes the same layout for dynamic use.
 */
package lotus.domino.corba;

public final class UpdateDocHelper
{
  private static String  _id = "IDL:lotus/domino/corba/UpdateDoc:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public UpdateDocHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.UpdateDoc that)
  {
    // Marshals the union into a scratch output stream, then loads the Any from that stream's input
    // side using the union type code, so the Any ends up holding the encoded value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.UpdateDoc extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  /**
   * Builds the TypeCode on the first call and caches it in __typeCode, and synchronized keeps two
   * threads from building it at once. The member labels must stay equal to the UPD_* constants
   * that read and write switch on.
   */
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        org.omg.CORBA.TypeCode disc_type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
        org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[7];
        org.omg.CORBA.Any disc_value;
        org.omg.CORBA.TypeCode any_tc;

        disc_value = orb.create_any ();
        disc_value.insert_long (1);
        any_tc = lotus.domino.corba.DocFlagsHelper.type ();
        members[0] = new org.omg.CORBA.UnionMember ("docFlgs", disc_value, any_tc, null);

        disc_value = orb.create_any ();
        disc_value.insert_long (2);
        any_tc = lotus.domino.corba.ItemValueHelper.type ();
        members[1] = new org.omg.CORBA.UnionMember ("repVal", disc_value, any_tc, null);

        disc_value = orb.create_any ();
        disc_value.insert_long (3);
        any_tc = lotus.domino.corba.ItemValueHelper.type ();
        members[2] = new org.omg.CORBA.UnionMember ("newVal", disc_value, any_tc, null);

        disc_value = orb.create_any ();
        disc_value.insert_long (4);
        any_tc = lotus.domino.corba.ItemFlagsHelper.type ();
        members[3] = new org.omg.CORBA.UnionMember ("itemFlgs", disc_value, any_tc, null);

        disc_value = orb.create_any ();
        disc_value.insert_long (5);
        any_tc = lotus.domino.corba.ItemValueHelper.type ();
        members[4] = new org.omg.CORBA.UnionMember ("itemVal", disc_value, any_tc, null);

        disc_value = orb.create_any ();
        disc_value.insert_long (7);
        // remoteID is an unbounded (bound 0) sequence of unsigned longs, wrapped in the
        // ArrayOfULong alias so its repository id matches ArrayOfULongHelper.
        org.omg.CORBA.TypeCode _unbmember_type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
        any_tc = orb.create_sequence_tc (0, _unbmember_type);
        any_tc = orb.create_alias_tc (lotus.domino.corba.ArrayOfULongHelper.id (), "ArrayOfULong", any_tc);
        members[5] = new org.omg.CORBA.UnionMember ("remoteID", disc_value, any_tc, null);

        disc_value = orb.create_any ();
        // A zero octet label marks this member as the union's default branch under the CORBA union
        // TypeCode rules, so it covers every discriminator not listed above.
        disc_value.insert_octet ((byte)0);
        any_tc = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
        members[6] = new org.omg.CORBA.UnionMember ("notUsed", disc_value, any_tc, null);
        __typeCode = orb.create_union_tc (id (), "UpdateDoc", disc_type, members);
    } // if
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.UpdateDoc read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.UpdateDoc value = new lotus.domino.corba.UpdateDoc ();
    int _dis0 = (int)0;
    // The discriminator comes first and decides which payload follows, so the stream must sit at
    // the start of a union.
    _dis0 = istream.read_long ();
    switch (_dis0)
    {
      case UPD_DOC_HDR.value:
        {
          lotus.domino.corba.DocFlags _docFlgs = null;
          _docFlgs = lotus.domino.corba.DocFlagsHelper.read (istream);
          value.docFlgs (_docFlgs);
        } // case
        break;

      case UPD_REPLACE_ITEM.value:
        {
          lotus.domino.corba.ItemValue _repVal = null;
          _repVal = lotus.domino.corba.ItemValueHelper.read (istream);
          value.repVal (_repVal);
        } // case
        break;

      case UPD_APPEND_ITEM.value:
        {
          lotus.domino.corba.ItemValue _newVal = null;
          _newVal = lotus.domino.corba.ItemValueHelper.read (istream);
          value.newVal (_newVal);
        } // case
        break;

      case UPD_ITEM_HDR.value:
        {
          lotus.domino.corba.ItemFlags _itemFlgs = null;
          _itemFlgs = lotus.domino.corba.ItemFlagsHelper.read (istream);
          value.itemFlgs (_itemFlgs);
        } // case
        break;

      case UPD_ITEM_VAL.value:
        {
          lotus.domino.corba.ItemValue _itemVal = null;
          _itemVal = lotus.domino.corba.ItemValueHelper.read (istream);
          value.itemVal (_itemVal);
        } // case
        break;

      case UPD_APPEND_RESULT.value:
        {
          int _remoteID[] = null;
          _remoteID = lotus.domino.corba.ArrayOfULongHelper.read (istream);
          value.remoteID (_remoteID);
        } // case
        break;

      // Any unlisted discriminator, including 6, is taken as the default branch. One boolean is
      // read, and the union's discriminator becomes Integer.MIN_VALUE rather than the value seen
      // on the wire.
      default:
        boolean _notUsed = (boolean)false;
        _notUsed = istream.read_boolean ();
        value.notUsed (_notUsed);
        break;
    } // switch
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.UpdateDoc value)
  {
    // discriminator() throws BAD_OPERATION on an unset union before anything is written, and a
    // null value throws NullPointerException. Once this passes, the branch getters below cannot
    // fail.
    ostream.write_long (value.discriminator ());
    switch (value.discriminator ())
    {
      case UPD_DOC_HDR.value:
        {
          lotus.domino.corba.DocFlags _docFlgs = value.docFlgs ();
          // The three DocFlags booleans are written inline in this order, while read decodes them
          // through DocFlagsHelper.read, so this order must stay aligned with that reader.
          ostream.write_boolean (_docFlgs.isEncryptOnSend);
    ostream.write_boolean (_docFlgs.isSaveMessageOnSend);
    ostream.write_boolean (_docFlgs.isSignOnSend);
        } // case
        break;

      case UPD_REPLACE_ITEM.value:
        {
          lotus.domino.corba.ItemValueHelper.write (ostream, value.repVal ());
        } // case
        break;

      case UPD_APPEND_ITEM.value:
        {
          lotus.domino.corba.ItemValueHelper.write (ostream, value.newVal ());
        } // case
        break;

      case UPD_ITEM_HDR.value:
        {
          lotus.domino.corba.ItemFlagsHelper.write (ostream, value.itemFlgs ());
        } // case
        break;

      case UPD_ITEM_VAL.value:
        {
          lotus.domino.corba.ItemValueHelper.write (ostream, value.itemVal ());
        } // case
        break;

      case UPD_APPEND_RESULT.value:
        {
          int _remoteID[] = value.remoteID ();
          // The sequence goes out as its element count, then the elements. For {10, 20} the stream
          // gets 7, 2, 10, 20. A null array throws NullPointerException.
          ostream.write_long (_remoteID.length);
          ostream.write_ulong_array (_remoteID, 0, _remoteID.length);
        } // case
        break;

      default:
        // A default-branch union goes out as its stored discriminator, which is Integer.MIN_VALUE
        // after read or notUsed(boolean), followed by one boolean.
        ostream.write_boolean (value.notUsed ());
        break;
    } // switch
  } // write

} // class
