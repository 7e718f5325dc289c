/*
 * Declares the calls a rich text item answers over CORBA, on top of the plain item calls it
 * inherits. It can add new lines, tabs and page breaks, and append text, styles, paragraph styles,
 * document links and whole other rich text items. It can also embed objects, fetch them singly by
 * name or all at once as name and object pairs, and render the content as formatted text. Every
 * call here may throw NotesException.
 */
package lotus.domino.corba;

public interface IRichTextItemOperations extends lotus.domino.corba.IItemOperations {
    void addNewLine(int iNumber, boolean bParagraph) throws lotus.domino.NotesException;
    void addTab(int iNumber) throws lotus.domino.NotesException;
    void addPageBreak(boolean bDivider, lotus.domino.corba.RichTextParagraphStyleData RTParaStyle) throws lotus.domino.NotesException;
    void appendDocLink(lotus.domino.corba.IBase obj, String comment, String hotSpotText) throws lotus.domino.NotesException;
    void appendRTItem(lotus.domino.corba.IRichTextItem richItem) throws lotus.domino.NotesException;
    void appendStyle(lotus.domino.corba.RichTextStyleData style) throws lotus.domino.NotesException;
    void appendParagraphStyle(lotus.domino.corba.RichTextParagraphStyleData style) throws lotus.domino.NotesException;
    void appendText(String text) throws lotus.domino.NotesException;
    lotus.domino.corba.EmbeddedData embedObject(int type, String className, String filePath, String replacementPrompt) throws lotus.domino.NotesException;
    lotus.domino.corba.EmbeddedData getEmbeddedObject(String name) throws lotus.domino.NotesException;
    lotus.domino.corba.NameAndObject[] getEmbeddedObjects() throws lotus.domino.NotesException;
    String getFormattedText(boolean bStrip,int tabSize,int columnHint) throws lotus.domino.NotesException;
}
