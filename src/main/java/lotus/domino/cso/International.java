/*
 * Holds the server's international settings as one InternationalData snapshot handed over by the
 * session. Each getter runs the validity check and returns one field of that snapshot, with no
 * remote call, so the answers never change during the object's life. There is no remote reference
 * behind it: Base receives null, and the session is its parent. getParent answers without the
 * validity check.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.InternationalData;

/**
 * The international settings of the server, as the session received them.
 */
public class International extends Base implements lotus.domino.International {

    private transient Session parentSession;
    private transient InternationalData intlData;

    /**
     * The data was received with the session; passing null to Base means there is no remote object
     * behind this one.
     */
    International(InternationalData data, Session session) {
        super(null, session);
        parentSession = session;
        intlData = data;
    }

    public boolean isCurrencySuffix() throws NotesException {
        checkValid();
        return intlData.currencySuffix;
    }

    public boolean isCurrencySpace() throws NotesException {
        checkValid();
        return intlData.currencySpace;
    }

    public boolean isCurrencyZero() throws NotesException {
        checkValid();
        return intlData.currencyZero;
    }

    public boolean isTime24Hour() throws NotesException {
        checkValid();
        return intlData.time24Hour;
    }

    public boolean isDST() throws NotesException {
        checkValid();
        return intlData.DST;
    }

    /**
     * The three date order flags are returned exactly as the server sent them; nothing here makes
     * sure that only one of them is true.
     */
    public boolean isDateMDY() throws NotesException {
        checkValid();
        return intlData.dateMDY;
    }

    public boolean isDateDMY() throws NotesException {
        checkValid();
        return intlData.dateDMY;
    }

    public boolean isDateYMD() throws NotesException {
        checkValid();
        return intlData.dateYMD;
    }

    /**
     * The number of currency digits is passed through as received, with no range check.
     */
    public int getCurrencyDigits() throws NotesException {
        checkValid();
        return intlData.currencyDigits;
    }

    /**
     * The time zone is returned as the integer the server sent, with no conversion.
     */
    public int getTimeZone() throws NotesException {
        checkValid();
        return intlData.timeZone;
    }

    /**
     * The AM and PM strings and the separators below are plain strings from the snapshot; any of
     * them may be empty if the server sent them so.
     */
    public String getAMString() throws NotesException {
        checkValid();
        return intlData.AMString;
    }

    public String getPMString() throws NotesException {
        checkValid();
        return intlData.PMString;
    }

    public String getCurrencySymbol() throws NotesException {
        checkValid();
        return intlData.currencySymbol;
    }

    public String getThousandsSep() throws NotesException {
        checkValid();
        return intlData.thousandsSep;
    }

    public String getDecimalSep() throws NotesException {
        checkValid();
        return intlData.decimalSep;
    }

    public String getDateSep() throws NotesException {
        checkValid();
        return intlData.dateSep;
    }

    public String getTimeSep() throws NotesException {
        checkValid();
        return intlData.timeSep;
    }

    /**
     * The words for yesterday, today and tomorrow come from the same snapshot, so they keep the
     * language the server used when the session started.
     */
    public String getYesterday() throws NotesException {
        checkValid();
        return intlData.yesterday;
    }

    public String getToday() throws NotesException {
        checkValid();
        return intlData.today;
    }

    public String getTomorrow() throws NotesException {
        checkValid();
        return intlData.tomorrow;
    }

    /**
     * Answers even after the object has become invalid, because checkValid is not called here.
     */
    public lotus.domino.Session getParent() {
        return parentSession;
    }
}
