/*
 * Combines the base operations with org.omg.CORBA.Object, so types extending it, such as IDatabase
 * and IDateTime, are CORBA object references, and holds shared integer constants for versions,
 * view navigation and read masks.
 */
package lotus.domino.corba;

public abstract interface IBase
    extends lotus.domino.corba.IBaseOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{

  /**
   * The MINIMUM pair below is 1.0, against a current pair of 1.3.
   */
  public static final int DOM_MAJOR_VERSION = 1;
  public static final int DOM_MINOR_VERSION = 3;
  public static final int DOM_MAJOR_MINIMUM_VERSION = 1;
  public static final int DOM_MINOR_MINIMUM_VERSION = 0;
  public static final int NOTES_MAX_LONG = -1;
  public static final int VN_MORE_TO_READ = 32;
  public static final short VNAV_ALL = 0;
  public static final short VNAV_CHILDREN = 1;
  public static final short VNAV_DESCENDANTS = 2;
  public static final short VNAV_FROM = 3;
  public static final short VNAV_CATEGORY = 4;
  /**
   * The navigation codes are not consecutive: 0, 1, 3 to 6, 9, 29 to 31 and 41 to 44 are used, so
   * they cannot be stepped through with arithmetic.
   */
  public static final int NOTES_NAVIGATE_CURRENT = 0;
  public static final int NOTES_NAVIGATE_NEXT = 1;
  public static final int NOTES_NAVIGATE_PARENT = 3;
  public static final int NOTES_NAVIGATE_CHILD = 4;
  public static final int NOTES_NAVIGATE_NEXT_PEER = 5;
  public static final int NOTES_NAVIGATE_PREV_PEER = 6;
  public static final int NOTES_NAVIGATE_PREV = 9;
  public static final int NOTES_NAVIGATE_NEXT_HIT = 29;
  public static final int NOTES_NAVIGATE_PREV_HIT = 30;
  public static final int NOTES_NAVIGATE_CURRENT_HIT = 31;
  public static final int NOTES_NAVIGATE_NEXT_CATEGORY = 41;
  public static final int NOTES_NAVIGATE_PREV_CATEGORY = 42;
  public static final int NOTES_NAVIGATE_NEXT_NONCATEGORY = 43;
  public static final int NOTES_NAVIGATE_PREV_NONCATEGORY = 44;
  /**
   * These three are single bits (256, 512, 32768) above the largest plain code, 44, so they
   * overlap none of the codes.
   */
  public static final int NOTES_NAVIGATE_MINLEVEL = 256;
  public static final int NOTES_NAVIGATE_MAXLEVEL = 512;
  public static final int NOTES_NAVIGATE_CONTINUE = 32768;
  /**
   * 0x80000000 is the int sign bit, so both values are negative; 0xc0000000 holds that bit plus
   * the next, so test them with a mask rather than by comparing sizes.
   */
  public static final int NOTES_NOTEID_CATEGORY = 0x80000000;
  public static final int NOTES_NOTEID_CATEGORY_TOTAL = 0xc0000000;
  public static final int NOTES_READ_MASK_NOTEID = 1;
  public static final int NOTES_READ_MASK_NOTEUNID = 2;
  public static final int NOTES_READ_MASK_INDEXSIBLINGS = 8;
  public static final int NOTES_READ_MASK_INDEXCHILDREN = 16;
  public static final int NOTES_READ_MASK_INDEXDESCENDANTS = 32;
  public static final int NOTES_READ_MASK_INDENTLEVELS = 128;
  public static final int NOTES_READ_MASK_COLLECTIONSTATS = 256;
  public static final int NOTES_READ_MASK_SCORE = 512;
  public static final int NOTES_READ_MASK_INDEXUNREAD = 1024;
  public static final int NOTES_READ_MASK_SUMMARYVALUES = 8192;
  public static final int NOTES_READ_MASK_INDEXPOSITION = 16384;
  public static final int NOTES_READ_MASK_SUMMARY = 32768;
  public static final int NOTES_READ_MASK_INIT_POS_NOTEID = 131072;
  public static final int NOTES_READ_MASK_NO_SUBTOTALS = 524288;
  /**
   * 549051 is the OR of NOTEID, NOTEUNID, INDEXSIBLINGS, INDEXCHILDREN, INDEXDESCENDANTS,
   * INDENTLEVELS, SUMMARYVALUES, INDEXPOSITION and NO_SUBTOTALS; COLLECTIONSTATS, SCORE,
   * INDEXUNREAD, SUMMARY and INIT_POS_NOTEID are not set in it.
   */
  public static final int NOTES_READ_MASK_ALL_INFO = 549051;
}//end interface IBase
