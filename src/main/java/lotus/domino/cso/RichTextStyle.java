package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.IRichTextStyle;
import lotus.domino.corba.RichTextStyleData;

/**
 * Describes the style of the text in a rich text item.
 * 
 *  <p>The value 255 is accepted by every setter and means that the attribute
 * is left unchanged.</p>
 */

public class RichTextStyle
  extends
    Base
  implements
    lotus.domino.RichTextStyle{

  // //// Member Variables

  private RichTextStyleData data;

  private Session lParent;

  // //// Constructors

  RichTextStyle(RichTextStyleData data,
                Session handleAsParent)
  {
    this.data = data;

    lParent = handleAsParent;
  }

  // /////// Member methods

  /**
   * Returns the boldness of text.
   * 
   * @return a value that specifies the boldness of text.
   */
  public int getBold() throws NotesException
  {
    synchronized(this){
      return data.bold;
    }
  }

  /**
   * Sets boldness of text.
   * 
   * @param bold One of 1, 0 or 255.
   */
  public void setBold(int bold) throws NotesException
  {
    synchronized(this){
      // Each flag accepts 1 or 0, or 255 to leave the attribute unchanged.
      if ((bold == IRichTextStyle.YES) || (bold == IRichTextStyle.NO) || (bold == IRichTextStyle.STYLE_NO_CHANGE)){
        data.bold = bold;
      } else{
        throw new NotesException(4363,
                                 JavaString.getString("bad_style_value"));
      }
    }
  }

  /**
   * Returns the slant of text.
   * 
   * @return a value that specifies the slant of text.
   */
  public int getItalic() throws NotesException
  {
    synchronized(this){
      return data.italic;
    }
  }

  /**
   * Specifies the slant of text.
   * 
   * @param italic One of 1, 0 or 255.
   */
  public void setItalic(int italic) throws NotesException
  {
    synchronized(this){
      if ((italic == IRichTextStyle.YES) || (italic == IRichTextStyle.NO) || (italic == IRichTextStyle.STYLE_NO_CHANGE)){
        data.italic = italic;
      } else{
        throw new NotesException(4363,
                                 JavaString.getString("bad_style_value"));
      }
    }
  }

  /**
   * Returns the pass-through HTML setting.
   * 
   * @return the pass-through HTML setting.
   */
  public int getPassThruHTML() throws NotesException
  {
    synchronized(this){
      return data.passthruhtml;
    }
  }

  /**
   * Sets the pass-through HTML setting.
   * 
   * @param _passthruhtml One of 1, 0 or 255.
   */
  public void setPassThruHTML(int _passthruhtml) throws NotesException
  {
    synchronized(this){
      if ((_passthruhtml == IRichTextStyle.YES) ||
          (_passthruhtml == IRichTextStyle.NO) ||
          (_passthruhtml == IRichTextStyle.STYLE_NO_CHANGE)){
        data.passthruhtml = _passthruhtml;
      } else{
        throw new NotesException(4363,
                                 JavaString.getString("bad_style_value"));
      }
    }
  }

  /**
   * Returns the parent of this object.
   * 
   * @return The parent object
   */
  public lotus.domino.Session getParent() throws NotesException
  {
    return lParent;
  }

  /**
   * Returns underline attribute of text.
   * 
   * @return a value that indicates the underline attribute of text.
   */
  public int getUnderline() throws NotesException
  {
    synchronized(this){
      return data.underline;
    }
  }

  /**
   * Sets underline attribute of text.
   * 
   * @param underline One of 1, 0 or 255.
   */
  public void setUnderline(int underline) throws NotesException
  {
    synchronized(this){
      if ((underline == IRichTextStyle.YES) || (underline == IRichTextStyle.NO) || (underline == IRichTextStyle.STYLE_NO_CHANGE)){
        data.underline = underline;
      } else{
        throw new NotesException(4363,
                                 JavaString.getString("bad_style_value"));
      }
    }
  }

  /**
   * Returns the strike-through text attribute.
   * 
   * @return the strike-through text attribute.
   */
  public int getStrikeThrough() throws NotesException
  {
    synchronized(this){
      return data.strikeThrough;
    }
  }

  /**
   * Sets the strike-through text attribute.
   * 
   * @param _strikethrough One of 1, 0 or 255.
   */
  public void setStrikeThrough(int _strikethrough) throws NotesException
  {
    synchronized(this){
      if ((_strikethrough == IRichTextStyle.YES) ||
          (_strikethrough == IRichTextStyle.NO) ||
          (_strikethrough == IRichTextStyle.STYLE_NO_CHANGE)){
        data.strikeThrough = _strikethrough;
      } else{
        throw new NotesException(4363,
                                 JavaString.getString("bad_style_value"));
      }
    }
  }

  /**
   * Returns the effect attribute of a rich text style.
   * 
   * @return A value specifying the current effect.
   */
  public int getEffects() throws NotesException
  {
    synchronized(this){
      return data.effects;
    }
  }

  /**
   * Specifies the effect attribute of a rich text style.
   * 
   * @param _effects A value no greater than 5, or 255.
   */
  public void setEffects(int _effects) throws NotesException
  {
    synchronized(this){
      // Only the upper bound is checked, so negative values are stored as given.
      if ((_effects > IRichTextStyle.EFFECTS_EXTRUDE) && (_effects != IRichTextStyle.STYLE_NO_CHANGE)){
        throw new NotesException(4366,
                                 JavaString.getString("bad_effects_value"));
      } else{
        data.effects = _effects;
      }
    }
  }

  /**
   * Returns the font attribute of a rich text style.
   * 
   * @return A value specifying the current font.
   */
  public int getFont() throws NotesException
  {
    synchronized(this){
      return data.font;
    }
  }

  /**
   * Specifies the font attribute of a rich text style.
   * 
   * @param font One of 0, 1, 4 or 255.
   */
  public void setFont(int font) throws NotesException
  {
    synchronized(this){
      // Font values are limited to 0, 1, 4 and 255; the others are refused here.
      if ((font != IRichTextStyle.FONT_ROMAN) &&
          (font != IRichTextStyle.FONT_HELV) &&
          (font != IRichTextStyle.FONT_COURIER) &&
          (font != IRichTextStyle.STYLE_NO_CHANGE)){
        throw new NotesException(4358,
                                 JavaString.getString("bad_font_value"));
      } else{
        data.font = font;
      }
    }
  }

  /**
   * Returns the size of the font (in points) attribute of a rich text style.
   * 
   * @return The current font size.
   */
  public int getFontSize() throws NotesException
  {
    synchronized(this){
      return data.fontSize;
    }
  }

  /**
   * Specifies the size of the font (in points) attribute.
   * 
   * @param size Specifies the font size to set. Must be greater than 1 and no
   *        more than 250. 255 also can be set.
   */
  public void setFontSize(int size) throws NotesException
  {
    synchronized(this){
      // A size of 1 is refused; 2 to 250 are accepted, and 255 leaves the size unchanged.
      if (((size > 1) && (size <= 250)) || (size == IRichTextStyle.STYLE_NO_CHANGE)){
        data.fontSize = size;
      } else{
        throw new NotesException(4364,
                                 JavaString.getString("bad_font_size"));
      }
    }
  }

  /**
   * Returns the color of an object.
   * 
   * @return the current color.
   */
  public int getColor() throws NotesException
  {
    synchronized(this){
      return data.colorIndex;
    }
  }

  /**
   * Specifies the object color.
   * 
   * @param color A color index from 0 to 15, or 255.
   */
  public void setColor(int color) throws NotesException
  {
    synchronized(this){
      // Accepts indexes 0 to 15 inclusive, or 255.
      if (((color >= IRichTextStyle.COLOR_BLACK) && (color <= IRichTextStyle.COLOR_LIGHT_GRAY)) || (color == IRichTextStyle.STYLE_NO_CHANGE)){
        data.colorIndex = color;
      } else{
        throw new NotesException(4365,
                                 JavaString.getString("bad_color_value"));
      }
    }
  }

  void markInvalid() throws NotesException
  {
    synchronized(this){
      lParent = null;
      super.markInvalid();
    }
  }

  RichTextStyleData getData() throws NotesException{
    // Returns the live structure rather than a copy; appendStyle locks this style while it is
    // sent.
    return data;
  }
}
