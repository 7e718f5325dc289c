/*
 * Declares constants for the remote Item interface. There are two groups: the C_ values, which are
 * multiples of 256 from 0 to 1792, and the item type codes. Several names in the two groups share
 * a value, such as TEXT and C_TEXT (1280), and UNKNOWN and C_NOCOMPUTE (0).
 */
package lotus.domino.corba;

// This is the complete interface for the Item class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an IItem object.
public interface IItem extends lotus.domino.corba.IItemOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{
  /**
   * These eight constants step by 256, from C_NOCOMPUTE at 0 up to C_USERID at 1792.
   */
  final public static int C_NOCOMPUTE = 0;
  final public static int C_ERROR = 256;
  final public static int C_UNAVAILABLE = 512;
  final public static int C_NUMBER = 768;
  final public static int C_TIME = 1024;
  final public static int C_TEXT = 1280;
  final public static int C_FORMULA = 1536;
  final public static int C_USERID = 1792;
  /**
   * ERRORITEM, UNAVAILABLE, TEXT, NUMBERS, DATETIMES, USERID and FORMULA repeat C_ values exactly,
   * so a plain int comparison cannot tell which group a value came from. NAMES, READERS and
   * AUTHORS are consecutive, at 1074, 1075 and 1076.
   */
  final public static int NOTES_NAMES = 1000;
  final public static int ERRORITEM = 256;
  final public static int UNAVAILABLE = 512;
  final public static int TEXT = 1280;
  final public static int NUMBERS = 768;
  final public static int DATETIMES = 1024;
  final public static int NAMES = 1074;
  final public static int READERS = 1075;
  final public static int AUTHORS = 1076;
  final public static int RICHTEXT = 1;
  final public static int USERID = 1792;
  final public static int FORMULA = 1536;
  final public static int COLLATION = 2;
  final public static int NOTEREFS = 4;
  final public static int NOTELINKS = 7;
  final public static int ATTACHMENT = 1084;
  final public static int OTHEROBJECT = 1085;
  final public static int UNKNOWN = 0;
  final public static int ICON = 6;
  final public static int SIGNATURE = 8;
  final public static int USERDATA = 14;
  final public static int EMBEDDEDOBJECT = 1090;
  final public static int QUERYCD = 15;
  final public static int ACTIONCD = 16;
  final public static int ASSISTANTINFO = 17;
  final public static int VIEWMAPDATA = 18;
  final public static int VIEWMAPLAYOUT = 19;
  final public static int LSOBJECT = 20;
  final public static int HTML = 21;
  final public static int MIME_PART = 25;
} // interface IItem
