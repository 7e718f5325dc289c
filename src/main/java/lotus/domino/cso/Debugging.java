/*
 * Static console logging helpers: each per-area method prints its message to standard output only
 * while the matching public static boolean flag is true, so tracing for one area can be switched
 * on or off at runtime by assigning that flag. The methods log and CSO print every message with no
 * flag check, and no method here keeps any state of its own.
 */
package lotus.domino.cso;

/**
 * Utility class to centralize debugging messages for the Domino CORBA Java Classes
 */

public class Debugging {


  // change this variable to true or false to enable/disable debugging
  public static final boolean Debug = true;

  // specific debugging for each CSO class
  public static boolean SessionDebug = false;
  /**
   * Each flag from here down is read only by the method named for its area, and among them only
   * RefCountDebug starts true.
   */
  public static boolean DbDirectoryDebug = false;
  public static boolean DatabaseDebug = false;
  public static boolean ViewDebug = false;
  public static boolean FormDebug = false;
  public static boolean ACLDebug = false;
  public static boolean ACLEntryDebug = false;
  public static boolean ViewNavDebug = false;
  public static boolean ViewCollDebug = false;
  public static boolean DateRangeDebug = false;
  public static boolean DateTimeDebug = false;
  public static boolean DocumentDebug = false;
  public static boolean DocumentCollectionDebug = false;
  public static boolean ItemDebug = false;
  public static boolean RichTextItemDebug = false;
  public static boolean RichTextTabDebug = false;
  public static boolean RichTextParStyleDebug = false;
  public static boolean EmbeddedObjectDebug = false;
  public static boolean NewsLetterDebug = false;
  public static boolean LogDebug = false;
  /**
   * Because this starts true, REFCOUNT messages reach standard output by default until this flag
   * is set to false.
   */
  public static boolean RefCountDebug = true;


  /* GENERAL WRITE TO LOG */
  public static void log(String message) {
    // No flag is consulted here, so every call prints, whatever the area flags hold.
    System.out.println(message);
  }

  public static void CSO(String message) {
     // Like log, this prints on every call regardless of any flag.
     System.out.println(message);
  }

  public static void ACL(String message) {
    // The flag is read on each call, so a change takes effect with the next message; the caller
    // builds the message string before the call, so that work is done even when the flag is false.
    if (ACLDebug)
      System.out.println(message);
  }

  public static void ACLENTRY(String message) {
    if (ACLEntryDebug)
      System.out.println(message);
  }

  public static void DATABASE(String message) {
    if (DatabaseDebug)
      System.out.println(message);
  }


  public static void DATERANGE(String message) {
    if (DateRangeDebug)
      System.out.println(message);
  }

  public static void DATETIME(String message) {
    if (DateTimeDebug)
      System.out.println(message);
  }

  public static void DBDIRECTORY(String message) {
    if (DbDirectoryDebug)
      System.out.println(message);
  }

  public static void DOCUMENT(String message) {
    if (DocumentDebug)
      System.out.println(message);
  }

  /**
   * Gated by DocumentCollectionDebug, whose name is longer than this method's.
   */
  public static void DOCUMENTCOLL(String message) {
    if (DocumentCollectionDebug)
      System.out.println(message);
  }

  public static void EMBEDDEDOBJECT(String message) {
    if (EmbeddedObjectDebug)
      System.out.println(message);
  }

  public static void FORM(String message) {
    if (FormDebug)
      System.out.println(message);
  }

  public static void ITEM(String message) {
    if (ItemDebug)
      System.out.println(message);
  }

  public static void LOG(String message) {
    if (LogDebug)
      System.out.println(message);
  }

  public static void NEWSLETTER(String message) {
    if (NewsLetterDebug)
      System.out.println(message);
  }

  public static void REFCOUNT(String message) {
    if (RefCountDebug)
      System.out.println(message);
  }

  public static void RICHTEXTITEM(String message) {
    if (RichTextItemDebug)
      System.out.println(message);
  }

  public static void RICHTEXTTAB(String message) {
    if (RichTextTabDebug)
      System.out.println(message);
  }

  public static void RICHTEXTPARSTYLE(String message) {
    if (RichTextParStyleDebug)
      System.out.println(message);
  }

  public static void SESSION(String message) {
    if (SessionDebug)
      System.out.println(message);
  }

  public static void VIEW(String message) {
    if (ViewDebug)
     System.out.println(message);
  }

  /**
   * Reads ViewNavDebug, which is separate from ViewDebug, so VIEW output does not turn this on.
   */
  public static void VIEWNAV(String message) {
    if (ViewNavDebug)
      System.out.println(message);
  }

  /**
   * Reads ViewCollDebug, another flag of its own.
   */
  public static void VIEWCOLL(String message) {
    if (ViewCollDebug)
      System.out.println(message);
  }

}
