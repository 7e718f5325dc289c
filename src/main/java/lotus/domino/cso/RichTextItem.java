package lotus.domino.cso;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

/**
 * Represents a named field in a {@link lotus.domino.Document}.
 * 
 *  <p>This subclass of Item contains methods for manipulating rich text
 * fields.</p>
 * 
 */

public class RichTextItem
  extends
    Item
  implements
    lotus.domino.RichTextItem{

  // //// Member Variables

  private IRichTextItem rItem;

  // //// Constructors
  RichTextItem(Document lParent,
               ItemData data){
    super(lParent,
          data);

    // The remote rich text handle arrives inside the item data; every rich text call below goes
    // through it until markInvalid clears it.
    rItem = data.RTObject;
  }

  // /////// Member methods

  /**
   * Inserts a carriage-return symbol in a rich text item.
   * 
   * @see #addNewLine(int)
   * @see #addNewLine(int, boolean)
   */
  public void addNewLine() throws NotesException
  {
    // Delegates with one return that starts a new paragraph, matching the two-argument form with
    // num 1 and pars true.
    addNewLine(1,
               true);
  }

  /**
   * Inserts multiple carriage-return symbols in a rich text item.
   * 
   * @param num - The number of carriage-returns to add to the current rich
   *        text field.
   * @see #addNewLine()
   * @see #addNewLine(int, boolean)
   */
  public void addNewLine(int num) throws NotesException
  {
    addNewLine(num,
               true);
  }

  /**
   * Inserts multiple carriage-return symbols in a rich text item.
   * 
   * @param num - The number of carriage-returns to add to the current rich
   *        text field.
   * @param pars - Whether to create separate paragraphs of text using the
   *        carriage-returns.
   * @see #addNewLine()
   * @see #addNewLine(int)
   */
  public void addNewLine(int num,
                         boolean pars) throws NotesException
  {
    // Each public operation validates first, so a call on an invalidated item fails before
    // touching the remote handle, which markInvalid sets to null.
    validate();

    rItem.addNewLine(num,
                     pars);
  }

  /**
   * Inserts a tab character in a rich text item.
   * 
   * @see #addTab(int)
   */
  public void addTab() throws NotesException
  {
    addTab(1);
  }

  /**
   * Inserts multiple tab characters in a rich text item.
   * 
   * @param num - The number of tab characters to add to the current rich text
   *        field.
   * @see #addTab()
   */
  public void addTab(int num) throws NotesException
  {
    validate();

    rItem.addTab(num);
  }

  /**
   * Inserts a page break in a rich text item.
   */
  public void addPageBreak() throws NotesException
  {
    validate();

    // A fresh style with an empty tab array is sent because the remote call still needs a style
    // structure; the true flag passed with it marks it as a default rather than a caller style.
    RichTextParagraphStyleData pData = new RichTextParagraphStyleData();
    // The tab array is set explicitly to an empty array rather than left null, so the structure
    // can be sent with zero tabs.
    pData.rttabs = new RichTextTabData[0];
    rItem.addPageBreak(true,
                       pData);
  }

  /**
   * Inserts a page break in a rich text item with the specified paragraph
   * style.
   * 
   * @param pStyle - The paragraph style to apply to this page break. Must not
   *        be null.
   */
  public void addPageBreak(lotus.domino.RichTextParagraphStyle pStyle) throws NotesException
  {
    validate();

    if (pStyle != null){
      // The false flag tells the remote side to use the supplied style; getData rebuilds the tab
      // array from the style's current tab list before it is sent.
      rItem.addPageBreak(false,
                         ((RichTextParagraphStyle) pStyle).getData());
    } else{
      // A null style is rejected here, unlike appendParagraphStyle, which silently ignores null.
      throw new NotesException(4410,
                               JavaString.getString("missing_richtextparagraphstyle_object"));
    }
  }

  /**
   * helper function that takes the target as Base and calls the
   * remote method.
   */
  private void appendDocLink(Base obj,
                             String comment,
                             String hotSpotText) throws NotesException
  {
    validate();

    // The public overloads already reject null, so this check only guards callers inside the
    // class.
    if (obj == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    } else {
      // A wide string cannot be null on the wire, so a missing hint (the shorter overloads) goes empty.
      rItem.appendDocLink(obj.getRBase(),
                          comment == null ? "" : comment,
                          hotSpotText == null ? "" : hotSpotText);
    }
  }

  /**
   * Inserts a link to a document into a rich text field.
   * 
   * @param doc -- The DocLink's target document. Must not be null.
   */
  public void appendDocLink(lotus.domino.Document doc) throws NotesException
  {
    // Each overload checks for null itself so the error is raised with the same code before the
    // cast to Base.
    if (doc == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink(doc,
                  null,
                  null);
  }

  /**
   * Inserts a link to a document into a rich text field.
   * 
   * @param doc -- The DocLink's target document. Must not be null.
   * @param comment -- The text comment string to display in the doclink.
   */
  public void appendDocLink(lotus.domino.Document doc,
                            String comment) throws NotesException
  {
    if (doc == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink((Base) doc,
                  comment,
                  null);
  }

  /**
   * Inserts a link to a document into a rich text field.
   * 
   * @param doc -- The DocLink's target document. Must not be null.
   * @param comment -- The text comment string to display in the doclink.
   * @param hotSpotText -- The hotspot text of the link.
   */
  public void appendDocLink(lotus.domino.Document doc,
                            String comment,
                            String hotSpotText) throws NotesException
  {
    if (doc == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink((Base) doc,
                  comment,
                  hotSpotText);
  }

  /**
   * Inserts a link to a database into a rich text field.
   * 
   * @param db -- The DocLink's target database. Must not be null.
   */
  public void appendDocLink(lotus.domino.Database db) throws NotesException
  {
    if (db == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink(db,
                  null,
                  null);
  }

  /**
   * Inserts a link to a database into a rich text field.
   * 
   * @param db -- The DocLink's target database. Must not be null.
   * @param comment -- The text comment string to display in the doclink.
   */
  public void appendDocLink(lotus.domino.Database db,
                            String comment) throws NotesException
  {
    if (db == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink((Base) db,
                  comment,
                  null);
  }

  /**
   * Inserts a link to a database into a rich text field.
   * 
   * @param db -- The DocLink's target database. Must not be null.
   * @param comment -- The text comment string to display in the doclink.
   * @param hotSpotText -- The hotspot text of the link.
   */
  public void appendDocLink(lotus.domino.Database db,
                            String comment,
                            String hotSpotText) throws NotesException
  {
    if (db == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink((Base) db,
                  comment,
                  hotSpotText);
  }

  /**
   * Inserts a link to a view into a rich text field.
   * 
   * @param view -- The DocLink's target view. Must not be null.
   */
  public void appendDocLink(lotus.domino.View view) throws NotesException
  {
    if (view == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink(view,
                  null,
                  null);
  }

  /**
   * Inserts a link to a view into a rich text field.
   * 
   * @param view -- The DocLink's target view. Must not be null.
   * @param comment -- The text comment string to display in the doclink.
   */
  public void appendDocLink(lotus.domino.View view,
                            String comment) throws NotesException
  {
    if (view == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink((Base) view,
                  comment,
                  null);
  }

  /**
   * Inserts a link to a view into a rich text field.
   * 
   * @param view -- The DocLink's target view. Must not be null.
   * @param comment -- The text comment string to display in the doclink.
   * @param hotSpotText -- The hotspot text of the link.
   */
  public void appendDocLink(lotus.domino.View view,
                            String comment,
                            String hotSpotText) throws NotesException
  {
    if (view == null){
      throw new NotesException(4239,
                               JavaString.getString("bad_appenddoclink_arg"));
    }
    appendDocLink((Base) view,
                  comment,
                  hotSpotText);
  }

  /**
   * Inserts data from one rich text item into another rich text item.
   * 
   * @param rTItem -- The rich text item whose contents you want to insert.
   *        Must not be null.
   */
  public void appendRTItem(lotus.domino.RichTextItem rTItem) throws NotesException
  {
    validate();

    if (rTItem == null){
      throw new NotesException(4441,
                               JavaString.getString("missing_richtextitem_object"));
    }

    // The cast assumes the argument is this package's implementation; any other implementation of
    // the interface fails with a ClassCastException.
    rItem.appendRTItem(((RichTextItem) rTItem).getRRichTextItem());
  }

  /**
   * Appends a style to a rich text field. A null style is ignored.
   * 
   * @param rTStyle The RichTextStyle object whose data you want to append to
   *        the rich text item.
   * @see lotus.domino.RichTextStyle
   * @see #appendParagraphStyle
   */
  public void appendStyle(lotus.domino.RichTextStyle rTStyle) throws NotesException
  {
    validate();

    // Null is ignored rather than rejected, so appending no style leaves the item unchanged.
    if (rTStyle == null){
      // Do nothing. Just return
      return;
    }
    // Locking the style keeps its setters, which also lock on the style, from changing fields
    // while the data is sent.
    synchronized(rTStyle){
      rItem.appendStyle(((RichTextStyle) rTStyle).getData());
    }
  }

  /**
   * Appends a paragraph style to a rich text field. A null style is ignored.
   * 
   * @param rTPStyle The RichTextParagraphStyle object whose attributes you
   *        want to append to the rich text item.
   * @see lotus.domino.RichTextParagraphStyle
   * @see #appendStyle
   */
  public void appendParagraphStyle(lotus.domino.RichTextParagraphStyle rTPStyle) throws NotesException
  {
    validate();

    if (rTPStyle == null){
      // Do nothing. Just return
      return;
    }
    // Locks the paragraph style so tab changes and setters cannot interleave with getData
    // rebuilding the tab array.
    synchronized(rTPStyle){
      rItem.appendParagraphStyle(((RichTextParagraphStyle) rTPStyle).getData());
    }
  }

  /**
   * Inserts a text string into a rich text field.
   * 
   * <p>This method does not insert carriage-return symbols. Use addNewLine to
   * add carriage returns.</p>
   * 
   * @param text The text string to insert into the item.
   * @see #addNewLine
   */
  public void appendText(java.lang.String text) throws NotesException
  {
    validate();

    rItem.appendText(text);
  }

  /**
   * Adds an embedded object to a rich text field.
   * 
   * @param type The kind of embedded object.
   * @param clas Specifies the class of the OLE server application.
   * @param src Specifies the filename whose contents the object will contain.
   * @param name Specifies the name to use to access the embedded object.
   * @return an EmbeddedObject object.
   */
  public lotus.domino.EmbeddedObject embedObject(int type,
                                                 java.lang.String clas,
                                                 java.lang.String src,
                                                 java.lang.String name) throws NotesException
  {
    validate();

    // The remote side creates the object; the wrapper is tied to this item as its parent.
    EmbeddedData eData = rItem.embedObject(type,
                                           clas,
                                           src,
                                           name);

    return (new EmbeddedObject(this,
                               eData));
  }

  /**
   * Returns an embedded object in a rich text field.
   * 
   * @param name A string specifying the name of the embedded object to return.
   * @return An EmbeddedObject object, or null if there is none.
   */
  public lotus.domino.EmbeddedObject getEmbeddedObject(java.lang.String name) throws NotesException
  {
    validate();

    EmbeddedObject retVal = null;
    EmbeddedData eData = rItem.getEmbeddedObject(name);
    // Null is returned both when no data comes back and when the data holds no object, so callers
    // only need to check for null.
    if (!(((eData == null) || (eData.embedObject == null)))){
      retVal = new EmbeddedObject(this,
                                  eData);
    }

    return retVal;
  }

  /**
   * Returns a list of the embedded objects in a rich text field.
   * 
   * @return A vector of EmbeddedObject objects.
   */
  public java.util.Vector getEmbeddedObjects() throws NotesException
  {
    validate();

    Vector retVal = null;
    NameAndObject[] objList = rItem.getEmbeddedObjects();
    // The vector is sized exactly to the remote list; an empty list yields an empty vector, not
    // null.
    retVal = new Vector(objList.length);

    for (int L0 = 0;
         L0 < objList.length;
         L0++){
      retVal.addElement(new EmbeddedObject(this,
                                           objList[L0].name,
                                           objList[L0].embedObject));
    }

    return retVal;
  }

  /**
   * Returns the rich text in the field as unstyled, formatted text.
   * 
   * @param stripTabs Use False to preserve tabs and True to delete them.
   * @param paraDelim First length setting; must not be negative.
   * @param lineLength Second length setting; must not be negative.
   * @return formattedText Unstyled text.
   */
  public java.lang.String getFormattedText(boolean stripTabs,
                                           int paraDelim,
                                           int lineLength) throws NotesException
  {
    validate();

    // Negative lengths are refused locally before the remote call is made.
    if ((paraDelim < 0) || (lineLength < 0)){
      throw new NotesException(4399,
                               "Value is out of range");
    } else{
      return (rItem.getFormattedText(stripTabs,
                                     paraDelim,
                                     lineLength));
    }
  }

  void markInvalid() throws NotesException
  {
    // Clearing the handle and invalidating the base happen under one lock so no other synchronized
    // caller sees a half-invalidated item.
    synchronized(this){
      rItem = null;
      super.markInvalid();
    }
  }

  IRichTextItem getRRichTextItem(){
    return (rItem);
  }

  /**
   * Returns a Reader over the formatted text of this item.
   * 
   * @return the Reader
   * @see java.io.Reader
   * @see #getInputStream
   */
  public Reader getReader() throws NotesException
  {
    // Uses a paragraph setting of 65535 and a line length of 0 with tabs kept; the whole text is
    // built in memory before the reader is returned.
    return (new StringReader(getFormattedText(false, 65535, 0)));
  }

  /**
   * Returns an InputStream over the formatted text of this item, encoded with
   * the platform default charset.
   * 
   * @return the InputStream
   */
  public InputStream getInputStream() throws NotesException
  {
    // String.getBytes without a charset encodes with the platform default charset, so the bytes
    // differ between platforms for non-ASCII text.
    return (new ByteArrayInputStream(getFormattedText(false, 65535, 0).getBytes()));
  }

}
