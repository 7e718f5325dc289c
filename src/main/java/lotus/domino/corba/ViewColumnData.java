/*
 * Describes one view column as a CORBA struct. It holds title, field name, formula and font face
 * strings, position and width, two flag words, sensitivity switches, a list separator, and a run
 * of single-byte font, number and time settings. Every field is public with a zero, false or null
 * default, and the full constructor assigns all 24 in declaration order.
 */
package lotus.domino.corba;

public final class ViewColumnData implements org.omg.CORBA.portable.IDLEntity
{        public String title = null;
  public String fieldName = null;
  public String formula = null;
  public String fontFace = null;
  public int position = 0;
  public int width = 0;
  /**
   * flags1 and flags2 are kept as raw ints, and no bit is interpreted here.
   */
  public int flags1 = 0;
  public int flags2 = 0;
  public boolean isCaseSen = false;
  public boolean isAccentSen = false;
  public boolean isField = false;
  public int listSep = 0;
  /**
   * These byte fields are signed in Java, so a raw value above 127 reads back negative. For
   * example, 200 appears as -56; mask with 0xFF to get the unsigned value.
   */
  public byte fontAttrib = (byte)0;
  public byte fontColor = (byte)0;
  public byte fontPointSize = (byte)0;
  public byte unused1 = (byte)0;
  public byte numDigits = (byte)0;
  public byte numFormat = (byte)0;
  public byte numAttrib = (byte)0;
  public byte unused2 = (byte)0;
  public byte tDate = (byte)0;
  public byte tTime = (byte)0;
  public byte tZone = (byte)0;
  public byte tStruct = (byte)0;

  public ViewColumnData ()
  {
  } // ctor

  public ViewColumnData (String _title, String _fieldName, String _formula, String _fontFace, int _position, int _width, int _flags1, int _flags2, boolean _isCaseSen, boolean _isAccentSen, boolean _isField, int _listSep, byte _fontAttrib, byte _fontColor, byte _fontPointSize, byte _unused1, byte _numDigits, byte _numFormat, byte _numAttrib, byte _unused2, byte _tDate, byte _tTime, byte _tZone, byte _tStruct)
  {
    title = _title;
    fieldName = _fieldName;
    formula = _formula;
    fontFace = _fontFace;
    position = _position;
    width = _width;
    flags1 = _flags1;
    flags2 = _flags2;
    isCaseSen = _isCaseSen;
    isAccentSen = _isAccentSen;
    isField = _isField;
    listSep = _listSep;
    fontAttrib = _fontAttrib;
    fontColor = _fontColor;
    fontPointSize = _fontPointSize;
    unused1 = _unused1;
    numDigits = _numDigits;
    numFormat = _numFormat;
    numAttrib = _numAttrib;
    unused2 = _unused2;
    tDate = _tDate;
    tTime = _tTime;
    tZone = _tZone;
    tStruct = _tStruct;
  } // ctor

} // class
