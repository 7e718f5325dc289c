/*
 * Converts AgentData between CORBA streams and Any values, and builds its fourteen-member struct
 * TypeCode once, on demand. Six wide strings come first, then two booleans, two longs and two more
 * booleans, then the agent object reference via IAgentHelper and the remote id via
 * ArrayOfULongHelper. read and write must walk this list in the same order as the member array in
 * type(). insert and extract are thin wrappers around them.
 */
package lotus.domino.corba;

/**
 * Marshals the struct AgentData as its fields in declaration order.
 */
public final class AgentDataHelper
{
  private static String  _id = "IDL:lotus/domino/corba/AgentData:1.0";
  /**
   * Stays null until type() first runs; synchronized type() builds it once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public AgentDataHelper () { } // ctor

  public static void insert (org.omg.CORBA.Any a, lotus.domino.corba.AgentData that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the freshly written stream back places the encoded value in the Any with the type
    // set just above.
    a.read_value (out.create_input_stream (), type ());
  } // insert

  public static lotus.domino.corba.AgentData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  } // extract

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Fourteen members, indices 0 to 13, each matching one read and one write call below in the
      // same position.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [14];
      // Bound 0 makes each of the six strings an unbounded wide string.
      _members0[0] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("owner", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("commonOwner", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[3] = new org.omg.CORBA.StructMember ("serverName", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[4] = new org.omg.CORBA.StructMember ("query", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      _members0[5] = new org.omg.CORBA.StructMember ("comment", org.omg.CORBA.ORB.init ().create_wstring_tc (0), null);
      // isPublic and isEnabled are booleans, each a single octet on the wire under standard CORBA
      // encoding.
      _members0[6] = new org.omg.CORBA.StructMember ("isPublic", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[7] = new org.omg.CORBA.StructMember ("isEnabled", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      // trigger and target are CORBA longs, which map to Java int.
      _members0[8] = new org.omg.CORBA.StructMember ("trigger", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[9] = new org.omg.CORBA.StructMember ("target", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _members0[10] = new org.omg.CORBA.StructMember ("isNotesAgent", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[11] = new org.omg.CORBA.StructMember ("isWebAgent", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      // Object reference TypeCode from IAgentHelper, marshalled by that helper below.
      _members0[12] = new org.omg.CORBA.StructMember ("agentObject", IAgentHelper.type (), null);
      _members0[13] = new org.omg.CORBA.StructMember ("remoteID", ArrayOfULongHelper.type (), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "AgentData", _members0);
    }
    return __typeCode;
  } // type

  public static String id ()
  {
    return _id;
  } // id

  public static lotus.domino.corba.AgentData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.AgentData value = new lotus.domino.corba.AgentData ();
    // The six strings share one wire type, so reading them in a different order would silently
    // shift names, owners and comments; keep this order equal to write.
    value.name = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    value.commonOwner = istream.read_wstring ();
    value.serverName = istream.read_wstring ();
    value.query = istream.read_wstring ();
    value.comment = istream.read_wstring ();
    // Booleans and longs alternate here; a mismatch with write would misalign every later field.
    value.isPublic = istream.read_boolean ();
    value.isEnabled = istream.read_boolean ();
    value.trigger = istream.read_long ();
    value.target = istream.read_long ();
    value.isNotesAgent = istream.read_boolean ();
    value.isWebAgent = istream.read_boolean ();
    // The reference and remote id must come last, as in write and in type().
    value.agentObject = IAgentHelper.read (istream);
    value.remoteID = ArrayOfULongHelper.read (istream);
    return value;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.AgentData value)
  {
    // Field order here defines the wire layout that read above decodes.
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.owner);
    ostream.write_wstring (value.commonOwner);
    ostream.write_wstring (value.serverName);
    ostream.write_wstring (value.query);
    ostream.write_wstring (value.comment);
    ostream.write_boolean (value.isPublic);
    ostream.write_boolean (value.isEnabled);
    ostream.write_long (value.trigger);
    ostream.write_long (value.target);
    ostream.write_boolean (value.isNotesAgent);
    ostream.write_boolean (value.isWebAgent);
    // IAgentHelper writes the object reference after all the plain fields.
    IAgentHelper.write (ostream, value.agentObject);
    ArrayOfULongHelper.write (ostream, value.remoteID);
  } // write

}
