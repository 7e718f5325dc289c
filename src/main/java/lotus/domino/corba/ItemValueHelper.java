/*
 * Marshals the ItemValue union to and from CORBA streams and Any values, and builds its TypeCode.
 * Both read and write put a long discriminator first and then only the member it selects, using
 * the same labels as the ItemValue setters: 1 double, 2 double sequence, 3 wide string, 4
 * wide-string sequence, 5 DateTime, 6 DateRange, 7 DateTime sequence, 8 item reference, 0 boolean.
 * For example, a value set with StringValue("x") is written as the long 3 followed by the wide
 * string "x", and read turns that back into a value whose discriminator() is 3. insert and type
 * depend on the TypeCode cached by type().
 */
package lotus.domino.corba;

public final class ItemValueHelper {
  /**
   * Repository id returned by id() and passed to create_union_tc as the union's identity.
   */
  private static String  _id = "IDL:lotus/domino/corba/ItemValue:1.0";
  /**
   * Sets the Any's type before writing, then marshals the value into a scratch stream created from
   * the Any and loads it back with read_value under the same TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, ItemValue that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  /**
   * Decodes straight from the Any's stream; the Any's TypeCode is not compared with type() before
   * reading.
   */
  public static ItemValue extract (org.omg.CORBA.Any a) {
    return read (a.create_input_stream ());
  }
  /**
   * Built lazily on the first call to type() and reused by every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so two threads calling it together cannot both see null and build the TypeCode
   * twice; the nested helper type() calls below also run inside this lock.
   */
  synchronized public static org.omg.CORBA.TypeCode type () {
    if (__typeCode == null) {
      // Nine members, one per ItemValue member, each labelled by an Any holding its long
      // discriminator value.
      org.omg.CORBA.UnionMember[] members = 
        new org.omg.CORBA.UnionMember[9];
      org.omg.CORBA.TypeCode _tcOf_discriminator =
        org.omg.CORBA.ORB.init().get_primitive_tc(
        org.omg.CORBA.TCKind.tk_long);
      org.omg.CORBA.Any _anyOf_members0 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members0.insert_long((int)1);
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = org.omg.CORBA.ORB.init().get_primitive_tc(
        org.omg.CORBA.TCKind.tk_double);
      members[0] =
        new org.omg.CORBA.UnionMember(
        "DoubleValue",
        _anyOf_members0,
        _tcOf_members1,
        null);
      org.omg.CORBA.Any _anyOf_members1 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members1.insert_long((int)2);
      org.omg.CORBA.TypeCode _tcOf_members2 = null;
      org.omg.CORBA.TypeCode _tcOf_members3 = 
        org.omg.CORBA.ORB.init().get_primitive_tc(
        org.omg.CORBA.TCKind.tk_double);
      // A bound of 0 makes the sequence unbounded; it is then wrapped in an alias carrying
      // ArrayOfDouble's repository id, so the member type is that named typedef.
      _tcOf_members3 = 
        org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members3);
      _tcOf_members2 = org.omg.CORBA.ORB.init().create_alias_tc(
        ArrayOfDoubleHelper.id(),
        "ArrayOfDouble", _tcOf_members3);
      members[1] =
        new org.omg.CORBA.UnionMember(
        "DoubleArray",
        _anyOf_members1,
        _tcOf_members2,
        null);
      org.omg.CORBA.Any _anyOf_members2 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members2.insert_long((int)3);
      org.omg.CORBA.TypeCode _tcOf_members4 = null;
      // Bound 0 gives an unbounded wide string, matching the read_wstring and write_wstring calls
      // used for this member.
      _tcOf_members4 = 
        org.omg.CORBA.ORB.init().create_wstring_tc(0);
      members[2] =
        new org.omg.CORBA.UnionMember(
        "StringValue",
        _anyOf_members2,
        _tcOf_members4,
        null);
      org.omg.CORBA.Any _anyOf_members3 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members3.insert_long((int)4);
      org.omg.CORBA.TypeCode _tcOf_members5 = null;
      org.omg.CORBA.TypeCode _tcOf_members6 = 
        org.omg.CORBA.ORB.init().create_wstring_tc(0);
      _tcOf_members6 = 
        org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members6);
      _tcOf_members5 = org.omg.CORBA.ORB.init().create_alias_tc(
        ArrayOfWStringHelper.id(),
        "ArrayOfWString", _tcOf_members6);
      members[3] =
        new org.omg.CORBA.UnionMember(
        "StringArray",
        _anyOf_members3,
        _tcOf_members5,
        null);
      org.omg.CORBA.Any _anyOf_members4 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members4.insert_long((int)5);
      org.omg.CORBA.TypeCode _tcOf_members7 = null;
      _tcOf_members7 = DateTimeHelper.type();
      members[4] =
        new org.omg.CORBA.UnionMember(
        "TimeObject",
        _anyOf_members4,
        _tcOf_members7,
        null);
      org.omg.CORBA.Any _anyOf_members5 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members5.insert_long((int)6);
      org.omg.CORBA.TypeCode _tcOf_members8 = null;
      _tcOf_members8 = DateRangeHelper.type();
      members[5] =
        new org.omg.CORBA.UnionMember(
        "RangeObject",
        _anyOf_members5,
        _tcOf_members8,
        null);
      org.omg.CORBA.Any _anyOf_members6 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members6.insert_long((int)7);
      org.omg.CORBA.TypeCode _tcOf_members9 = null;
      org.omg.CORBA.TypeCode _tcOf_members10 = DateTimeHelper.type();
      _tcOf_members10 = 
        org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members10);
      _tcOf_members9 = org.omg.CORBA.ORB.init().create_alias_tc(
        ArrayOfDateTimeHelper.id(),
        "ArrayOfDateTime", _tcOf_members10);
      members[6] =
        new org.omg.CORBA.UnionMember(
        "TimeArray",
        _anyOf_members6,
        _tcOf_members9,
        null);
      org.omg.CORBA.Any _anyOf_members7 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members7.insert_long((int)8);
      org.omg.CORBA.TypeCode _tcOf_members11 = null;
      _tcOf_members11 = IItemHelper.type();
      members[7] =
        new org.omg.CORBA.UnionMember(
        "ItemObject",
        _anyOf_members7,
        _tcOf_members11,
        null);
      // The boolean member takes label 0, the same value notUsed(boolean) stores as the
      // discriminator.
      org.omg.CORBA.Any _anyOf_members8 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members8.insert_long((int)0);
      org.omg.CORBA.TypeCode _tcOf_members12 = null;
      _tcOf_members12 = org.omg.CORBA.ORB.init().get_primitive_tc(
        org.omg.CORBA.TCKind.tk_boolean);
      members[8] =
        new org.omg.CORBA.UnionMember(
        "notUsed",
        _anyOf_members8,
        _tcOf_members12,
        null);
      // end of members
      __typeCode = org.omg.CORBA.ORB.init().create_union_tc(
        id(),
        "ItemValue",
        _tcOf_discriminator,
        members);
    }
    return __typeCode;
  }
  public static String id () {
    return _id;
  }
  /**
   * Reads the discriminator first, then exactly one member, stored through the matching setter,
   * which also marks the new ItemValue initialized. A label outside 0 to 8 throws BAD_OPERATION
   * before any member is read.
   */
  public static ItemValue read (org.omg.CORBA.portable.InputStream istream) {
    ItemValue new_one = new ItemValue ();
    int _dis = (int) istream.read_long();
    switch (_dis) {
      case 1:
        {
          double _var;
          _var = 0.0;
          _var = istream.read_double();
          new_one.DoubleValue(_var);
        }
        break;
      case 2:
        {
          double[] _var = null;
          _var = ArrayOfDoubleHelper.read(istream);
          new_one.DoubleArray(_var);
        }
        break;
      case 3:
        {
          String _var = null;
          _var = istream.read_wstring();
          new_one.StringValue(_var);
        }
        break;
      case 4:
        {
          String[] _var = null;
          _var = ArrayOfWStringHelper.read(istream);
          new_one.StringArray(_var);
        }
        break;
      case 5:
        {
          DateTime _var = null;
          _var = DateTimeHelper.read(istream);
          new_one.TimeObject(_var);
        }
        break;
      case 6:
        {
          DateRange _var = null;
          _var = DateRangeHelper.read(istream);
          new_one.RangeObject(_var);
        }
        break;
      case 7:
        {
          DateTime[] _var = null;
          _var = ArrayOfDateTimeHelper.read(istream);
          new_one.TimeArray(_var);
        }
        break;
      case 8:
        {
          IItem _var = null;
          // Reads an object reference using the _IItemStub class and narrows it to IItem before
          // storing it.
          _var = 
            lotus.domino.corba.IItemHelper.narrow(
            istream.read_Object(lotus.domino.corba._IItemStub.class));
          new_one.ItemObject(_var);
        }
        break;
      case 0:
        {
          boolean _var;
          _var = false;
          _var = istream.read_boolean();
          new_one.notUsed(_var);
        }
        break;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    return new_one;
  }
  /**
   * discriminator() throws BAD_OPERATION on a never-set value, so a member or _default() must be
   * set before writing; the discriminator goes out before the member it selects.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, ItemValue value) {
    ostream.write_long(value.discriminator());
    switch (value.discriminator()) {
      case 1:
        {
          double _var=0.0;
          _var = value.DoubleValue();
          ostream.write_double(_var);
        }
        break;
      case 2:
        {
          double[] _var=null;
          _var = value.DoubleArray();
          // The double sequence is written inline as its length then its elements, so the array
          // must not be null because its length is read here.
          ostream.write_long(_var.length);
          ostream.write_double_array(_var, 0, _var.length);
        }
        break;
      case 3:
        {
          String _var=null;
          _var = value.StringValue();
          ostream.write_wstring(_var);
        }
        break;
      case 4:
        {
          String[] _var=null;
          _var = value.StringArray();
          ArrayOfWStringHelper.write(ostream, _var);
        }
        break;
      case 5:
        {
          DateTime _var=null;
          _var = value.TimeObject();
          DateTimeHelper.write(ostream, _var);
        }
        break;
      case 6:
        {
          DateRange _var=null;
          _var = value.RangeObject();
          // The range goes out inline as its start DateTime followed by its end DateTime, each
          // through DateTimeHelper.
          DateTimeHelper.write(ostream, _var.start);
          DateTimeHelper.write(ostream, _var.end);
        }
        break;
      case 7:
        {
          DateTime[] _var=null;
          _var = value.TimeArray();
          ArrayOfDateTimeHelper.write(ostream, _var);
        }
        break;
      case 8:
        {
          IItem _var=null;
          _var = value.ItemObject();
          // The IItem is written as a plain object reference, which read narrows back to IItem.
          ostream.write_Object(_var);
        }
        break;
      case 0:
        {
          boolean _var=false;
          _var = value.notUsed();
          ostream.write_boolean(_var);
        }
        break;
      // A value set by _default() carries Integer.MIN_VALUE, which matches no case, so writing it
      // throws BAD_OPERATION after the discriminator has already been written to the stream.
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }
}
