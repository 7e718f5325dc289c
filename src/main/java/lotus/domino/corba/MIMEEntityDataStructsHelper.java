/*
 * Marshals the single-member MIMEEntityDataStructs union and builds its TypeCode. The stream
 * format is a long discriminator followed by the selected member; only label 1, the Data502
 * structure, is defined, and insert relies on the TypeCode cached by type().
 */
package lotus.domino.corba;

/**
Marshalling helper for the MIMEEntityDataStructs union.
*/
public final class MIMEEntityDataStructsHelper
{

  private static String  _id = "IDL:lotus/domino/corba/MIMEEntityDataStructs:1.0";

  public static void insert (org.omg.CORBA.Any a, MIMEEntityDataStructs that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MIMEEntityDataStructs extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached after the first type() call; type() is synchronized so the TypeCode is built once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.UnionMember[] members =
        new org.omg.CORBA.UnionMember[1];
      org.omg.CORBA.TypeCode _tcOf_discriminator =
        org.omg.CORBA.ORB.init().get_primitive_tc(
        org.omg.CORBA.TCKind.tk_long);
      org.omg.CORBA.Any _anyOf_members0 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members0.insert_long((int)1);
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = MIMEEntityData502Helper.type();
      members[0] =
        new org.omg.CORBA.UnionMember(
        "Data502",
        _anyOf_members0,
        _tcOf_members1,
        null);
      // end of members
      __typeCode = org.omg.CORBA.ORB.init().create_union_tc(
        id(),
        "MIMEEntityDataStructs",
        _tcOf_discriminator,
        members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MIMEEntityDataStructs read (org.omg.CORBA.portable.InputStream istream)
  {
    MIMEEntityDataStructs new_one = new MIMEEntityDataStructs ();
    // Only discriminator 1 is accepted, any other throws BAD_OPERATION; the structure is decoded
    // by MIMEEntityData502Helper.read and stored through the Data502 setter.
    int _dis = (int) istream.read_long();
    switch (_dis)
    {
      case 1:
      {
        MIMEEntityData502 _var = null;
        _var = MIMEEntityData502Helper.read(istream);
        new_one.Data502(_var);
      }
      break;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    return new_one;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MIMEEntityDataStructs value)
  {
    // discriminator() throws BAD_OPERATION if no member was set, and a value set by _default()
    // fails at the default case after its discriminator has been written.
    ostream.write_long(value.discriminator());
    switch (value.discriminator())
    {
      case 1:
      {
        MIMEEntityData502 _var=null;
        _var = value.Data502();
        // Writes the structure inline as three wide strings and an object reference, in field
        // order, so the Data502 payload must not be null.
        ostream.write_wstring(_var.contentType);
        ostream.write_wstring(_var.contentSubType);
        ostream.write_wstring(_var.headers);
        ostream.write_Object(_var.MIMEObject);
      }
      break;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

}
