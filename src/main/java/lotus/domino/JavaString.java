package lotus.domino;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//
// Message catalogue of the Java classes: texts for the keys used with NotesException.
// The texts live in JavaString.properties next to this class.
//
public final class JavaString
{
	/**
	 * Loaded once with the class; a missing bundle makes class initialisation fail, and every
	 * later use of the class fails with NoClassDefFoundError.
	 */
	private static final ResourceBundle messages = ResourceBundle.getBundle("lotus.domino.JavaString");

	/**
	 * Only static members, so no instances are made.
	 */
	private JavaString()
	{
	}

	// A key with no text gives the key itself, so an error still says what went wrong.
	public static String getString(String key)
	{
		try {
			return messages.getString(key);
		}
		catch (MissingResourceException e) {
			return key;
		}
	}

	// The text of the key with {0} replaced by arg.
	public static String getFormattedString(String key, String arg)
	{
		// MessageFormat treats a single quote as quoting, so texts need '' for an apostrophe;
		// "Cannot open {0}" with "a.nsf" gives "Cannot open a.nsf".
		return MessageFormat.format(getString(key), new Object[] { arg });
	}
} // class JavaString
