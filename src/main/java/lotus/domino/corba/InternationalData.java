/*
 * Plain value type carrying locale formatting settings: currency layout, 12 or 24 hour time,
 * daylight saving, date order, separators and the words used for relative days. As an IDLEntity it
 * is passed by value over CORBA, and every field is public and mutable. Two constructors exist:
 * one sets all twenty fields and one leaves the defaults.
 */
package lotus.domino.corba;

public final class InternationalData
	implements org.omg.CORBA.portable.IDLEntity
{
	public boolean currencySuffix = false;
	public boolean currencySpace = false;
	public boolean currencyZero = false;
	public boolean time24Hour = false;
	public boolean DST = false;
	/**
	 * The three date-order flags are separate booleans, and nothing in this class keeps them
	 * mutually exclusive.
	 */
	public boolean dateMDY = false;
	public boolean dateDMY = false;
	public boolean dateYMD = false;
	public int currencyDigits = 0;
	public int timeZone = 0;
	/**
	 * All string fields start as null; neither constructor fills them unless they are passed in.
	 */
	public String AMString = null;
	public String PMString = null;
	public String currencySymbol = null;
	public String thousandsSep = null;
	public String decimalSep = null;
	public String dateSep = null;
	public String timeSep = null;
	public String yesterday = null;
	public String today = null;
	public String tomorrow = null;

	/**
	 * Assigns the same false and zero values the field initializers already give, so a default
	 * instance has every flag false, both ints zero and every string null.
	 */
	public InternationalData () {
		currencySuffix = false;
		currencySpace = false;
		currencyZero = false;
		time24Hour = false;
		DST = false;
		dateMDY = false;
		dateDMY = false;
		dateYMD = false;
		currencyDigits = 0;
		timeZone = 0;
	}

	/**
	 * Parameters are in the same order as the fields, and each one is stored directly without
	 * validation.
	 */
	public InternationalData (
		boolean currencySuffix,
		boolean currencySpace,
		boolean currencyZero,
		boolean time24Hour,
		boolean DST,
		boolean dateMDY,
		boolean dateDMY,
		boolean dateYMD,
		int currencyDigits,
		int timeZone,
		String AMString,
		String PMString,
		String currencySymbol,
		String thousandsSep,
		String decimalSep,
		String dateSep,
		String timeSep,
		String yesterday,
		String today,
		String tomorrow
	) {
		this.currencySuffix = currencySuffix;
		this.currencySpace = currencySpace;
		this.currencyZero = currencyZero;
		this.time24Hour = time24Hour;
		this.DST = DST;
		this.dateMDY = dateMDY;
		this.dateDMY = dateDMY;
		this.dateYMD = dateYMD;
		this.currencyDigits = currencyDigits;
		this.timeZone = timeZone;
		this.AMString = AMString;
		this.PMString = PMString;
		this.currencySymbol = currencySymbol;
		this.thousandsSep = thousandsSep;
		this.decimalSep = decimalSep;
		this.dateSep = dateSep;
		this.timeSep = timeSep;
		this.yesterday = yesterday;
		this.today = today;
		this.tomorrow = tomorrow;
	}

} // class InternationalData
