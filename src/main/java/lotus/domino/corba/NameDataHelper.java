/*
 * Encodes and decodes a NameData value, which is twenty-three wide-string name parts followed by
 * one boolean, and wraps it in an Any. write emits the strings from ADMD through addr822Cmt3 and
 * then isHierarchical. read takes them back in the same sequence. type() returns a lazily built
 * struct TypeCode with the same twenty-four members. Because all the strings share one type, a
 * change in their order passes every type check and only shows as values landing in the wrong
 * fields.
 */
package lotus.domino.corba;

/**
 * Marshals the struct NameData as its fields in declaration order.
 */
public final class NameDataHelper
{
  /**
   * Repository ID for NameData, returned by id() and placed into the TypeCode built by type().
   */
  private static String  _id = "IDL:lotus/domino/corba/NameData:1.0";
  /**
   * Set once inside the synchronized type() and returned on each later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public NameDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.NameData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.NameData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Twenty-four members: indexes 0 to 22 are unbounded wide strings, and index 23 is the only
      // boolean.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [24];
      _members0[0] = new org.omg.CORBA.StructMember ("ADMD", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("abbreviated", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("country", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("canonical", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[4] = new org.omg.CORBA.StructMember ("common", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[5] = new org.omg.CORBA.StructMember ("given", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[6] = new org.omg.CORBA.StructMember ("initials", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[7] = new org.omg.CORBA.StructMember ("organization", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // orgUnit1 to orgUnit4 are four separate members, not a sequence, so each takes its own slot
      // in every encoded value.
      _members0[8] = new org.omg.CORBA.StructMember ("orgUnit1", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[9] = new org.omg.CORBA.StructMember ("orgUnit2", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[10] = new org.omg.CORBA.StructMember ("orgUnit3", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[11] = new org.omg.CORBA.StructMember ("orgUnit4", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[12] = new org.omg.CORBA.StructMember ("PRMD", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[13] = new org.omg.CORBA.StructMember ("generation", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[14] = new org.omg.CORBA.StructMember ("surname", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[15] = new org.omg.CORBA.StructMember ("keyword", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[16] = new org.omg.CORBA.StructMember ("language", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[17] = new org.omg.CORBA.StructMember ("addr821", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[18] = new org.omg.CORBA.StructMember ("addr822Phrase", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[19] = new org.omg.CORBA.StructMember ("addr822LocalPart", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[20] = new org.omg.CORBA.StructMember ("addr822Cmt1", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[21] = new org.omg.CORBA.StructMember ("addr822Cmt2", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[22] = new org.omg.CORBA.StructMember ("addr822Cmt3", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // isHierarchical is the last member and the one non-string field, so on the wire it follows
      // addr822Cmt3.
      _members0[23] = new org.omg.CORBA.StructMember ("isHierarchical", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "NameData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.NameData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.NameData value = new lotus.domino.corba.NameData ();
    // Each read_wstring consumes a 4-octet length and then the characters, so each string's start
    // depends on the length of the one before; one missing or extra read shifts every later field.
    value.ADMD = istream.read_wstring ();
    value.abbreviated = istream.read_wstring ();
    value.country = istream.read_wstring ();
    value.canonical = istream.read_wstring ();
    value.common = istream.read_wstring ();
    value.given = istream.read_wstring ();
    value.initials = istream.read_wstring ();
    value.organization = istream.read_wstring ();
    value.orgUnit1 = istream.read_wstring ();
    value.orgUnit2 = istream.read_wstring ();
    value.orgUnit3 = istream.read_wstring ();
    value.orgUnit4 = istream.read_wstring ();
    value.PRMD = istream.read_wstring ();
    value.generation = istream.read_wstring ();
    value.surname = istream.read_wstring ();
    value.keyword = istream.read_wstring ();
    value.language = istream.read_wstring ();
    // addr821 and the addr822 parts sit between language and isHierarchical, at indexes 17 to 22
    // in type().
    value.addr821 = istream.read_wstring ();
    value.addr822Phrase = istream.read_wstring ();
    value.addr822LocalPart = istream.read_wstring ();
    value.addr822Cmt1 = istream.read_wstring ();
    value.addr822Cmt2 = istream.read_wstring ();
    value.addr822Cmt3 = istream.read_wstring ();
    // The boolean is read last, after all twenty-three strings, as a single octet with no
    // alignment.
    value.isHierarchical = istream.read_boolean ();
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.NameData value)
  {
    // Same order as read: the twenty-three strings, then the boolean.
    ostream.write_wstring (value.ADMD);
    ostream.write_wstring (value.abbreviated);
    ostream.write_wstring (value.country);
    ostream.write_wstring (value.canonical);
    ostream.write_wstring (value.common);
    ostream.write_wstring (value.given);
    ostream.write_wstring (value.initials);
    ostream.write_wstring (value.organization);
    ostream.write_wstring (value.orgUnit1);
    ostream.write_wstring (value.orgUnit2);
    ostream.write_wstring (value.orgUnit3);
    ostream.write_wstring (value.orgUnit4);
    ostream.write_wstring (value.PRMD);
    ostream.write_wstring (value.generation);
    ostream.write_wstring (value.surname);
    ostream.write_wstring (value.keyword);
    ostream.write_wstring (value.language);
    ostream.write_wstring (value.addr821);
    ostream.write_wstring (value.addr822Phrase);
    ostream.write_wstring (value.addr822LocalPart);
    ostream.write_wstring (value.addr822Cmt1);
    ostream.write_wstring (value.addr822Cmt2);
    ostream.write_wstring (value.addr822Cmt3);
    ostream.write_boolean (value.isHierarchical);
  } // write

}
