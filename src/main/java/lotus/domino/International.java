/*
 * Declares read-only locale settings of a session: currency placement, spacing and digits, 24-hour
 * time, daylight saving, date order, time zone, AM and PM strings, separators, and the words for
 * yesterday, today and tomorrow.
 */
package lotus.domino;

public interface International extends Base
{
	boolean isCurrencySuffix() throws NotesException;
	boolean isCurrencySpace() throws NotesException;
	boolean isCurrencyZero() throws NotesException;
	boolean isTime24Hour() throws NotesException;
	boolean isDST() throws NotesException;
	/**
	 * Date order is three separate flags; the interface itself does not make them exclusive.
	 */
	boolean isDateMDY() throws NotesException;
	boolean isDateDMY() throws NotesException;
	boolean isDateYMD() throws NotesException;
	int getCurrencyDigits() throws NotesException;
	int getTimeZone() throws NotesException;
	String getAMString() throws NotesException;
	String getPMString() throws NotesException;
	String getCurrencySymbol() throws NotesException;
	String getThousandsSep() throws NotesException;
	String getDecimalSep() throws NotesException;
	String getDateSep() throws NotesException;
	String getTimeSep() throws NotesException;
	String getYesterday() throws NotesException;
	String getToday() throws NotesException;
	String getTomorrow() throws NotesException;
	Session getParent();
} // interface International
