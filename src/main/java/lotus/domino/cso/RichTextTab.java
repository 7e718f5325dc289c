package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.RichTextTabData;

/**
 * Describes an individual tab in a rich text paragraph style.
 * 
 *  <p>Tabs are created by the setTabs and setTab methods of
 * RichTextParagraphStyle and can be removed one by one with clear.</p>
 */

public class RichTextTab
  extends
    Base
  implements
    lotus.domino.RichTextTab{

  private RichTextTabData data;
  private RichTextParagraphStyle lParent;

  // //// Constructors

  RichTextTab(RichTextTabData data,
              RichTextParagraphStyle lParent)
  {
    this.data = data;
    this.lParent = lParent;
  }

  // //// Member methods

  /**
   * Removes this tab from its paragraph style.
   * 
   * @see RichTextParagraphStyle#setTab
   */
  public void clear() throws NotesException
  {
    // The parent removes the tab from its list and keeps its tab count in step. After markInvalid
    // clears the parent, this call throws NullPointerException.
    lParent.clearTab(this);
  }

  /**
   * Returns the tab position.
   * 
   * @return the tab position.
   */
  public int getPosition() throws NotesException
  {
    synchronized(this){
      return data.position;
    }
  }

  /**
   * Returns the type of tab.
   * 
   * @return the type of tab.
   */
  public int getType() throws NotesException
  {
    synchronized(this){
      return data.type;
    }
  }

  void markInvalid() throws NotesException
  {
    synchronized(this){
      // Dropping the parent link means clear can no longer reach the paragraph style after
      // invalidation.
      lParent = null;
      super.markInvalid();
    }
  }

  RichTextTabData getData() throws NotesException{
    return data;
  }
}
