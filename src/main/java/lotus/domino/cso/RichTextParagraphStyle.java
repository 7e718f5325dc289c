package lotus.domino.cso;

import java.util.Enumeration;
import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.IRichTextParagraphStyle;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

/**
 * Describes the paragraph attributes of a rich text item.
 */

public class RichTextParagraphStyle
  extends
    Base
  implements
    lotus.domino.RichTextParagraphStyle{

  // //// Member Variables

  private RichTextParagraphStyleData data;
  private Session lParent;
  /**
   * Upper bound on tabs per paragraph; setTabs enforces it and getData always allocates an array
   * of exactly this size.
   */
  private final static int MAXTABS = 20;

  /**
   * The tab list lives only on the client and is sent as part of getData.
   */
  private Vector tabs = new Vector(MAXTABS);
  /**
   * Tracks the number of tabs in the list; setTabs, clearAllTabs and clearTab keep it equal to the
   * list size.
   */
  private int numtabs;

  // //// Constructors

  RichTextParagraphStyle(RichTextParagraphStyleData data,
                         Session lParent)
  {
    this.data = data;
    this.lParent = lParent;
  }

  // /////// Member methods

  /**
   * Returns the current alignment setting of a rich text paragraph.
   * 
   * @return The current alignment.
   */
  public int getAlignment() throws NotesException
  {
    synchronized(this){
      return data.alignment;
    }
  }

  /**
   * Sets the alignment of a rich text paragraph.
   * 
   * @param alignment The new alignment, one of 0 to 4.
   */
  public void setAlignment(int alignment) throws NotesException
  {
    synchronized(this){
      // Accepts exactly the values 0 to 4; anything else leaves the alignment unchanged and
      // throws.
      if ((alignment != IRichTextParagraphStyle.ALIGN_LEFT) &&
          (alignment != IRichTextParagraphStyle.ALIGN_RIGHT) &&
          (alignment != IRichTextParagraphStyle.ALIGN_CENTER) &&
          (alignment != IRichTextParagraphStyle.ALIGN_FULL) &&
          (alignment != IRichTextParagraphStyle.ALIGN_NOWRAP)){
        throw new NotesException(4400,
                                 JavaString.getString("bad_align_value"));
      } else{
        data.alignment = alignment;
      }
    }
  }

  /**
   * Returns the interline spacing for a rich text paragraph.
   * 
   * @return The interline spacing.
   */
  public int getInterLineSpacing() throws NotesException
  {
    synchronized(this){
      return data.interlinespacing;
    }
  }

  /**
   * Sets the interline spacing for a rich text paragraph.
   * 
   * @param _interlinespacing The interline spacing, one of 0, 1 or 2.
   */
  public void setInterLineSpacing(int _interlinespacing) throws NotesException
  {
    synchronized(this){
      if ((_interlinespacing != IRichTextParagraphStyle.SINGLE_SPACE) &&
          (_interlinespacing != IRichTextParagraphStyle.ONE_POINT_50_SPACE) &&
          (_interlinespacing != IRichTextParagraphStyle.DOUBLE_SPACE)){
        throw new NotesException(4401,
                                 JavaString.getString("bad_spacing_value"));
      } else{
        data.interlinespacing = _interlinespacing;
      }
    }
  }

  /**
   * Returns the space above paragraphs.
   * 
   * @return The space above paragraphs.
   */
  public int getSpacingAbove() throws NotesException
  {
    synchronized(this){
      return data.spacingabove;
    }
  }

  /**
   * Sets the space above paragraphs for a rich text field.
   * 
   * @param _spacingabove The space above paragraphs, one of 0, 1 or 2.
   */
  public void setSpacingAbove(int _spacingabove) throws NotesException
  {
    synchronized(this){
      if ((_spacingabove != IRichTextParagraphStyle.SINGLE_SPACE) &&
          (_spacingabove != IRichTextParagraphStyle.ONE_POINT_50_SPACE) &&
          (_spacingabove != IRichTextParagraphStyle.DOUBLE_SPACE)){
        throw new NotesException(4401,
                                 JavaString.getString("bad_spacing_value"));
      } else{
        data.spacingabove = _spacingabove;
      }
    }
  }

  /**
   * Returns the space below paragraphs.
   * 
   * @return The space below paragraphs.
   */
  public int getSpacingBelow() throws NotesException
  {
    synchronized(this){
      return data.spacingbelow;
    }
  }

  /**
   * Sets the space below paragraphs.
   * 
   * @param _spacingbelow The space below paragraphs, one of 0, 1 or 2.
   */
  public void setSpacingBelow(int _spacingbelow) throws NotesException
  {
    synchronized(this){
      if ((_spacingbelow != IRichTextParagraphStyle.SINGLE_SPACE) &&
          (_spacingbelow != IRichTextParagraphStyle.ONE_POINT_50_SPACE) &&
          (_spacingbelow != IRichTextParagraphStyle.DOUBLE_SPACE)){
        throw new NotesException(4401,
                                 JavaString.getString("bad_spacing_value"));
      } else{
        data.spacingbelow = _spacingbelow;
      }
    }
  }

  /**
   * Returns the left margin of a rich text paragraph.
   * 
   * @return The left margin of a rich text paragraph.
   */
  public int getLeftMargin() throws NotesException
  {
    synchronized(this){
      return data.leftmargin;
    }
  }

  /**
   * Sets the left margin of a rich text paragraph.
   * 
   * @param _leftmargin The new left margin, from 0 up to but excluding 65535.
   */
  public void setLeftMargin(int _leftmargin) throws NotesException
  {
    synchronized(this){
      // The upper bound is exclusive, so 65534 is the largest margin accepted.
      if ((_leftmargin < 0) || (_leftmargin >= 65535)){
        throw new NotesException(4399,
                                 JavaString.getString("bad_value"));
      } else{
        data.leftmargin = _leftmargin;
      }
    }
  }

  /**
   * Returns the right margin of a rich text paragraph.
   * 
   * @return The right margin of a rich text paragraph.
   */
  public int getRightMargin() throws NotesException
  {
    synchronized(this){
      return data.rightmargin;
    }
  }

  /**
   * Sets the right margin of a rich text paragraph.
   * 
   * @param _rightmargin The new right margin, from 0 up to but excluding 65535.
   */
  public void setRightMargin(int _rightmargin) throws NotesException
  {
    synchronized(this){
      if ((_rightmargin < 0) || (_rightmargin >= 65535)){
        throw new NotesException(4399,
                                 JavaString.getString("bad_value"));
      } else{
        data.rightmargin = _rightmargin;
      }
    }
  }

  /**
   * Gets the first-line left margin for a rich text paragraph.
   * 
   * @return the first-line left margin for a rich text paragraph.
   */
  public int getFirstLineLeftMargin() throws NotesException
  {
    synchronized(this){
      return data.firstlineleftmargin;
    }
  }

  /**
   * Sets the first-line left margin for a rich text paragraph.
   * 
   * @param _firstlineleftmargin The first-line left margin, from 0 up to but
   *        excluding 65535.
   */
  public void setFirstLineLeftMargin(int _firstlineleftmargin) throws NotesException
  {
    synchronized(this){
      if ((_firstlineleftmargin < 0) || (_firstlineleftmargin >= 65535)){
        throw new NotesException(4399,
                                 JavaString.getString("bad_value"));
      } else{
        data.firstlineleftmargin = _firstlineleftmargin;
      }
    }
  }

  /**
   * Returns whether pages break between paragraphs.
   * 
   * @return The pagination setting.
   */
  public int getPagination() throws NotesException
  {
    synchronized(this){
      return data.pagination;
    }
  }

  /**
   * Specifies whether pages break between paragraphs.
   * 
   * @param _pagination The pagination setting, one of 0, 1, 2 or 4.
   */
  public void setPagination(int _pagination) throws NotesException
  {
    synchronized(this){
      // The value 3 is not accepted; only 0, 1, 2 and 4 pass.
      if ((_pagination != IRichTextParagraphStyle.PAGINATE_DEFAULT) &&
          (_pagination != IRichTextParagraphStyle.PAGINATE_BEFORE) &&
          (_pagination != IRichTextParagraphStyle.PAGINATE_KEEP_WITH_NEXT) &&
          (_pagination != IRichTextParagraphStyle.PAGINATE_KEEP_TOGETHER)){
        throw new NotesException(4402,
                                 JavaString.getString("bad_paginate_value"));
      } else{
        data.pagination = _pagination;
      }
    }
  }

  /**
   * Returns all the tabs in a rich text paragraph at once.
   * 
   * @return A vector of RichTextTab objects.
   */
  public java.util.Vector getTabs() throws NotesException
  {
    // Returns the live internal list, not a copy, so changes made through it bypass the tab count
    // kept with it.
    return tabs;
  }

  /**
   * Sets multiple tabs in a rich text paragraph.
   * 
   * @param count The number of tabs to add. The paragraph can hold at most
   *        20 tabs.
   * @param firstTab The position of the first tab.
   * @param width The distance between each tab in the set. Must be at least 1.
   * @param type The tab type, one of 0 to 3.
   */
  public void setTabs(int count,
           int firstTab,
           int width,
           int type) throws NotesException
  {
    synchronized(this){
      // The limit counts tabs already present; for example, with 15 tabs set, adding 6 fails while
      // adding 5 brings the total to 20.
      if ((count < 1) || (count + numtabs > MAXTABS)){
        throw new NotesException(4398,
                                 JavaString.getString("too_many_tabs"));
      } else if ((firstTab < 0) || (firstTab >= 65535)){
        throw new NotesException(4399,
                                 JavaString.getString("bad_value"));

      } else if (width < 1){
        throw new NotesException(4399,
                                 JavaString.getString("bad_value"));
      } else if (((firstTab + (width * count)) < 0) || ((firstTab + (width * count)) > 65535)){
        throw new NotesException(4399,
                                 JavaString.getString("bad_value"));
      } else if ((type != IRichTextParagraphStyle.TAB_LEFT) &&
                 (type != IRichTextParagraphStyle.TAB_DECIMAL) &&
                 (type != IRichTextParagraphStyle.TAB_CENTER) &&
                 (type != IRichTextParagraphStyle.TAB_RIGHT)){
        throw new NotesException(4419,
                                 JavaString.getString("bad_tab_value"));
      }

      // All checks pass before any tab is added, so a rejected call leaves the list unchanged.
      int tab = firstTab;
      for (int L0 = 0;
           L0 < count;
           L0++){

        RichTextTabData tData = new RichTextTabData();
        tData.type = type;
        tData.position = tab;
        tabs.addElement(new RichTextTab(tData,
                                        this));
        numtabs++;

        tab += width;
      }
    }
  }

  /**
   * Sets multiple tabs of the default type in a rich text paragraph.
   * 
   * @param count The number of tabs to add.
   * @param firstTab The position of the first tab.
   * @param width The distance between each tab in the set.
   */
  public void setTabs(int count,
           int firstTab,
           int width) throws NotesException
  {
    setTabs(count,
            firstTab,
            width,
            IRichTextParagraphStyle.TAB_LEFT);
  }

  /**
   * Sets one tab with the specified type and position.
   * 
   * @param position The position of the tab.
   * @param type The tab type, one of 0 to 3.
   */
  public void setTab(int position,
          int type) throws NotesException
  {
    // Adds a single tab at the given position; the position of 1 only satisfies the range checks.
    setTabs(1,
            position,
            1,
            type);
  }

  /**
   * Clears all the tabs in a Rich Text Paragraph object at one time.
   */
  public void clearAllTabs() throws NotesException
  {
    synchronized(this){
      // With no tabs there is nothing to clear, so the method returns without touching the list.
      if (numtabs > 0){
        tabs.removeAllElements();
        numtabs = 0;
        return;
      }
    }
  }

  void clearTab(RichTextTab tab) throws NotesException
  {
    synchronized(this){
      // Removal goes through the list so a tab cleared twice, or one from another style, does not
      // lower the count.
      if (numtabs > 0){
        // only count tabs that were actually still in the list
        if (tabs.removeElement(tab)){
          numtabs--;
        }
        return;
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

  /**
   * Returns the data for the corba api, with the tab array rebuilt from the
   * current list of tabs.
   */
  RichTextParagraphStyleData getData() throws NotesException
  {
    Enumeration e = tabs.elements();
    RichTextTab tab;

    data.numtabs = 0;
    // A fresh array of MAXTABS entries is allocated on each call, with unused slots left as
    // default tab data and numtabs telling how many are filled.
    data.rttabs = new RichTextTabData[MAXTABS];

    for (int L0 = 0;
         L0 < MAXTABS;
         L0++){
      data.rttabs[L0] = new RichTextTabData();
    }

    // The tab count limit keeps this loop within the MAXTABS slots as long as the list is changed
    // only through setTabs.
    while (e.hasMoreElements()){
      tab = (RichTextTab) (e.nextElement());

      data.rttabs[data.numtabs].position = tab.getPosition();
      data.rttabs[data.numtabs].type = tab.getType();
      data.numtabs++;
    }

    return data;
  }
}
