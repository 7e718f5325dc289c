package lotus.domino.corba;

// This is the complete interface for the Log class wrapper in the standard Notes API.
// The methods offered by this interface can be called on an ILog object.
public interface ILog extends lotus.domino.corba.ILogOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity
{
  /**
   * The event type codes run from 0 to 9, and 0 means unknown.
   */
  final public static int LOG_EV_UNKNOWN = 0;
  final public static int LOG_EV_COMM = 1;
  final public static int LOG_EV_SECURITY = 2;
  final public static int LOG_EV_MAIL = 3;
  final public static int LOG_EV_REPLICA = 4;
  final public static int LOG_EV_RESOURCE = 5;
  final public static int LOG_EV_MISC = 6;
  final public static int LOG_EV_SERVER = 7;
  final public static int LOG_EV_ALARM = 8;
  final public static int LOG_EV_UPDATE = 9;
  /**
   * The severity codes run from 0 to 5. The event and severity sets reuse the same numbers, so
   * keep them apart.
   */
  final public static int LOG_SEV_UNKNOWN = 0;
  final public static int LOG_SEV_FATAL = 1;
  final public static int LOG_SEV_FAILURE = 2;
  final public static int LOG_SEV_WARNING1 = 3;
  final public static int LOG_SEV_WARNING2 = 4;
  final public static int LOG_SEV_NORMAL = 5;
} // interface ILog
