/*
 * Declares the entry point to a session. It has factories for dates, ranges, names, logs,
 * newsletters and text styles, and methods for formula evaluation, database lookup, environment
 * variables, and facts about the user, server and platform. Every method except getServerName
 * declares NotesException, and loadUserObject also declares a CORBA SystemException. Many
 * operations come as overloads that add one optional argument, such as a language, a document, a
 * system flag or a cache-only flag.
 */
package lotus.domino;

import java.util.Date;
import java.util.Vector;
import org.omg.CORBA.SystemException;

public interface Session extends Base
{
	/**
	 * Returns Base, the supertype the other interfaces here extend, so callers must cast to the
	 * kind they expect.
	 */
	Base resolve(String refStr) throws NotesException;
	DateTime createDateTime(String dtString) throws NotesException;
	DateTime createDateTime(Date date) throws NotesException;
	DateRange createDateRange() throws NotesException;
	DateRange createDateRange(DateTime startDate, DateTime endDate) throws NotesException;
	DateRange createDateRange(Date startDate, Date endDate) throws NotesException;
	Log createLog(String programname) throws NotesException;
	Name createName(String name) throws NotesException;
	Name createName(String name, String lang) throws NotesException;
	Newsletter createNewsletter(DocumentCollection rcoll) throws NotesException;
	Registration createRegistration() throws NotesException;
	RichTextStyle createRichTextStyle() throws NotesException;
	RichTextParagraphStyle createRichTextParagraphStyle() throws NotesException;
	Vector evaluate(String formula) throws NotesException;
	/**
	 * Same as the overload above, with a Document also passed in.
	 */
	Vector evaluate(String formula, Document doc) throws NotesException;
	/**
	 * names is typed Object, so its accepted forms are not fixed by this signature.
	 */
	Vector freeTimeSearch(DateRange window, int Duration, Object names, boolean FirstFit) throws NotesException;
	Vector getAddressBooks() throws NotesException;
	AgentContext getAgentContext() throws NotesException;
	boolean isConvertMime() throws NotesException;
	void setConvertMime(boolean conv) throws NotesException;
	Vector getUserNameList() throws NotesException;
	String getCommonUserName() throws NotesException;
	/**
	 * Adds onlyCacheAccess to the host and path lookup of the overload below.
	 */
	Database getDatabase(String host, String path, boolean onlyCacheAccess) throws NotesException;
	Database getDatabase(String host, String path) throws NotesException;
	DbDirectory getDbDirectory(String DomainName) throws NotesException;
	String getEnvironmentString(String varName) throws NotesException;
	String getEnvironmentString(String varName, boolean isSystem) throws NotesException;
	Object getEnvironmentValue(String varName) throws NotesException;
	Object getEnvironmentValue(String varName, boolean isSystem) throws NotesException;
	void setEnvironmentVar(String varName, Object var) throws NotesException;
	/**
	 * isSystem is the only difference from the overload above.
	 */
	void setEnvironmentVar(String varName, Object var, boolean isSystem) throws NotesException;
	International getInternational() throws NotesException;
	String getNotesVersion() throws NotesException;
	String getPlatform() throws NotesException;
	String getURL() throws NotesException;
	Database getURLDatabase() throws NotesException;
	String getUserName() throws NotesException;
	Name getUserNameObject() throws NotesException;
	boolean isOnServer() throws NotesException;
	String getServerName();
	/**
	 * The only method in this interface that also declares CORBA's SystemException.
	 */
	String loadUserObject(String name) throws SystemException, NotesException;
	String getSessionToken() throws NotesException;
	String getSessionToken(String macroname) throws NotesException;
	Object getCredentials() throws NotesException;
} // interface Session
