/*
 * Marshals a summary struct made of booleans, longs and shorts, a wide string, a nested struct
 * from CollectionPosHelper, an unsigned-long array and a sequence of ItemValue. write and read
 * walk the sixteen members in one order. The sequence is handled by the private readItemValues and
 * writeItemValues pair, which use a long count followed by each element. insert and extract carry
 * the same encoding through an Any, and type builds the matching TypeCode once and caches it.
 */
package lotus.domino.corba;

/**
 * Marshals the struct SummaryData as its fields in declaration order.
 */
public final class SummaryDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/SummaryData:1.0";
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public SummaryDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.SummaryData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.SummaryData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [16];
      _members0[0] = new org.omg.CORBA.StructMember ("noEntry", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[1] = new org.omg.CORBA.StructMember ("isEmpty", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[2] = new org.omg.CORBA.StructMember ("collIdx", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[3] = new org.omg.CORBA.StructMember ("noteID", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[4] = new org.omg.CORBA.StructMember ("numSiblings", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[5] = new org.omg.CORBA.StructMember ("numChildren", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[6] = new org.omg.CORBA.StructMember ("numDescendants", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      // indentLevel, ftSearchScore and unreadMark are IDL shorts, so they take two bytes each and
      // must be read with read_short.
      _members0[7] = new org.omg.CORBA.StructMember ("indentLevel", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members0[8] = new org.omg.CORBA.StructMember ("ftSearchScore", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members0[9] = new org.omg.CORBA.StructMember ("unreadMark", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members0[10] = new org.omg.CORBA.StructMember ("UNID", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[11] = new org.omg.CORBA.StructMember ("bIsConflict", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[12] = new org.omg.CORBA.StructMember ("cPos", CollectionPosHelper.type (), null);
      _members0[13] = new org.omg.CORBA.StructMember ("numItems", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[14] = new org.omg.CORBA.StructMember ("itemLens", ArrayOfULongHelper.type (), null);
      // itemBuffer is described inline as an unbounded sequence (bound 0) of ItemValue rather than
      // through a named array helper, and readItemValues and writeItemValues encode it to match.
      _members0[15] = new org.omg.CORBA.StructMember ("itemBuffer", org.omg.CORBA.ORB.init ().create_sequence_tc (0, ItemValueHelper.type ()), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "SummaryData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.SummaryData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.SummaryData value = new lotus.domino.corba.SummaryData ();
    // noEntry and isEmpty come first as one-byte booleans, ahead of the longs.
    value.noEntry = istream.read_boolean ();
    value.isEmpty = istream.read_boolean ();
    value.collIdx = istream.read_long ();
    value.noteID = istream.read_long ();
    value.numSiblings = istream.read_long ();
    value.numChildren = istream.read_long ();
    value.numDescendants = istream.read_long ();
    value.indentLevel = istream.read_short ();
    value.ftSearchScore = istream.read_short ();
    value.unreadMark = istream.read_short ();
    value.UNID = istream.read_wstring ();
    value.bIsConflict = istream.read_boolean ();
    value.cPos = CollectionPosHelper.read (istream);
    // numItems is read as a separate long, and neither it nor itemLens is used to size itemBuffer,
    // whose length comes from its own count.
    value.numItems = istream.read_long ();
    value.itemLens = ArrayOfULongHelper.read (istream);
    value.itemBuffer = readItemValues (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.SummaryData value)
  {
    ostream.write_boolean (value.noEntry);
    ostream.write_boolean (value.isEmpty);
    ostream.write_long (value.collIdx);
    ostream.write_long (value.noteID);
    ostream.write_long (value.numSiblings);
    ostream.write_long (value.numChildren);
    ostream.write_long (value.numDescendants);
    ostream.write_short (value.indentLevel);
    ostream.write_short (value.ftSearchScore);
    ostream.write_short (value.unreadMark);
    ostream.write_wstring (value.UNID);
    ostream.write_boolean (value.bIsConflict);
    CollectionPosHelper.write (ostream, value.cPos);
    ostream.write_long (value.numItems);
    ArrayOfULongHelper.write (ostream, value.itemLens);
    // The item sequence is the last member, so its count and elements close the encoded struct.
    writeItemValues (ostream, value.itemBuffer);
  } // write

  // A sequence of ItemValue: a long count, then each value.
  private static lotus.domino.corba.ItemValue[] readItemValues (org.omg.CORBA.portable.InputStream istream)
  {
    // The array is sized by the count read from the stream. A negative count throws
    // NegativeArraySizeException, and a count of zero gives an empty array with no elements read.
    // For a count of 3, three ItemValue records follow, each decoded by ItemValueHelper.
    lotus.domino.corba.ItemValue[] values = new lotus.domino.corba.ItemValue[istream.read_long ()];
    for (int i = 0; i < values.length; ++i)
      values[i] = ItemValueHelper.read (istream);
    return values;
  }

  private static void writeItemValues (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ItemValue[] values)
  {
    // The count is the Java array length, so a null array fails here with a NullPointerException
    // before anything is written. For three values, the stream gets 3 followed by the three
    // encoded elements.
    ostream.write_long (values.length);
    for (int i = 0; i < values.length; ++i)
      ItemValueHelper.write (ostream, values[i]);
  }

}
