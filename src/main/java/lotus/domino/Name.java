/*
 * Declares a name split into its forms and parts: canonical and abbreviated forms, common, given
 * and surname, country, organization, four org unit levels, and RFC 821 and 822 address parts.
 * Every getter but isHierarchical returns a String; getParent declares no NotesException.
 */
package lotus.domino;

public interface Name extends Base
{
	String getCanonical() throws NotesException;
	String getADMD() throws NotesException;
	String getAbbreviated() throws NotesException;
	String getCountry() throws NotesException;
	String getCommon() throws NotesException;
	String getGiven() throws NotesException;
	String getInitials() throws NotesException;
	String getOrganization() throws NotesException;
	String getOrgUnit1() throws NotesException;
	String getOrgUnit2() throws NotesException;
	String getOrgUnit3() throws NotesException;
	String getOrgUnit4() throws NotesException;
	String getPRMD() throws NotesException;
	String getGeneration() throws NotesException;
	String getSurname() throws NotesException;
	String getKeyword() throws NotesException;
	String getLanguage() throws NotesException;
	String getAddr821() throws NotesException;
	String getAddr822Phrase() throws NotesException;
	String getAddr822LocalPart() throws NotesException;
	String getAddr822Comment1() throws NotesException;
	String getAddr822Comment2() throws NotesException;
	String getAddr822Comment3() throws NotesException;
	boolean isHierarchical() throws NotesException;
	Session getParent();
} // interface Name
