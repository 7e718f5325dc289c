/*
 * Declares what a remote session can do beyond its base calls: close, resolve names, and create
 * date, log, name, newsletter and style data. It can also evaluate a formula against a document,
 * search for free time, open databases and directories, get and set environment values, and
 * convert date ranges to and from text. Every call except setCvtMimeToRT may throw NotesException.
 */
package lotus.domino.corba;

public interface ISessionOperations extends lotus.domino.corba.IBaseOperations {
    void close() throws lotus.domino.NotesException;
    lotus.domino.corba.NameAndObject resolve(String name) throws lotus.domino.NotesException;
    lotus.domino.corba.DateTime createDateTime(String date) throws lotus.domino.NotesException;
    /**
     * createDateTime yields plain DateTime data from a string, and this call turns such data into
     * an IDateTime reference.
     */
    lotus.domino.corba.IDateTime createDateTimeObject(lotus.domino.corba.DateTime dataTime) throws lotus.domino.NotesException;
    lotus.domino.corba.ILog createLog(String programName) throws lotus.domino.NotesException;
    lotus.domino.corba.NameData createName(String name, String lang) throws lotus.domino.NotesException;
    lotus.domino.corba.INewsletter createNewsletter(lotus.domino.corba.IDocumentCollection coll) throws lotus.domino.NotesException;
    lotus.domino.corba.RichTextStyleData createRichTextStyle() throws lotus.domino.NotesException;
    lotus.domino.corba.RichTextParagraphStyleData createRichTextParagraphStyle() throws lotus.domino.NotesException;
    lotus.domino.corba.ItemValue evaluate(String formula, lotus.domino.corba.IDocument doc) throws lotus.domino.NotesException;
    /**
     * Takes a time window, a duration, the names to check and a first-fit flag, and returns the
     * matching ranges as an array.
     */
    lotus.domino.corba.DateRange[] freeTimeSearch(lotus.domino.corba.DateRange timeWindow, int iDuration, String[] names, boolean bFirstFit) throws lotus.domino.NotesException;
    lotus.domino.corba.IDatabase[] getAddressBooks() throws lotus.domino.NotesException;
    lotus.domino.corba.SessionData getData() throws lotus.domino.NotesException;
    lotus.domino.corba.DbCache getDatabase(String hostName, String dbFile, boolean performOpen) throws lotus.domino.NotesException;
    lotus.domino.corba.IDbDirectory getDbDirectory(String hostName) throws lotus.domino.NotesException;
    String getEnvironmentString(String name, boolean system) throws lotus.domino.NotesException;
    lotus.domino.corba.ItemValue getEnvironmentValue(String name, boolean system) throws lotus.domino.NotesException;
    lotus.domino.corba.DbCache getURLDatabase() throws lotus.domino.NotesException;
    lotus.domino.corba.NameData[] getUserNameList() throws lotus.domino.NotesException;
    void setEnvironmentVar(String name, lotus.domino.corba.ItemValue value, boolean global) throws lotus.domino.NotesException;
    String getRangeText(lotus.domino.corba.DateRange range) throws lotus.domino.NotesException;
    /**
     * The parsed range is handed back through the DateRangeHolder, not as a return value.
     */
    void setRangeText(String text, lotus.domino.corba.DateRangeHolder range) throws lotus.domino.NotesException;
    /**
     * Declares no NotesException, unlike the calls around it.
     */
    void setCvtMimeToRT(boolean b);
    lotus.domino.UserObjectBase loadUserObject(String name) throws lotus.domino.NotesException;
    String getURL() throws lotus.domino.NotesException;
    String getSessionToken() throws lotus.domino.NotesException;
}
