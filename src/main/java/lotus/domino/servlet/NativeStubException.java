/*
 * Turns a numeric HTTPD return code into an exception whose message begins with that code's
 * constant name. The exception also keeps the raw code for callers to inspect.
 */
package lotus.domino.servlet;

public class NativeStubException extends java.lang.Exception 
{
	protected int i_returnCode;

	public NativeStubException(int returnCode)
	{
		// A single-argument throw still gets a name and separator, such as "HTTPD_EOF: ", because
		// the detail part is just empty.
		this(returnCode, "");
	}

	public NativeStubException(int returnCode, String arg)
	{
		// Message is name, colon and space, then arg; for example, code 3 with arg "abc" gives
		// "HTTPD_PARAMETER_ERROR: abc".
		super(codeToString(returnCode) + ": " + arg);
		i_returnCode = returnCode;
	}

	public int getReturnCode()
	{
		return i_returnCode;
	}

	public static String codeToString(int rc)
	{
		switch (rc)
		{
			case NativeStub.HTTPD_UNSUPPORTED:
				return "HTTPD_UNSUPPORTED";
			case NativeStub.HTTPD_SUCCESS:
				return "HTTPD_SUCCESS";
			case NativeStub.HTTPD_FAILURE:
				return "HTTPD_FAILURE";
			case NativeStub.HTTPD_INTERNAL_ERROR:
				return "HTTPD_INTERNAL_ERROR";
			case NativeStub.HTTPD_PARAMETER_ERROR:
				return "HTTPD_PARAMETER_ERROR";
			case NativeStub.HTTPD_STATE_CHECK:
				return "HTTPD_STATE_CHECK";
			case NativeStub.HTTPD_READ_ONLY:
				return "HTTPD_READ_ONLY";
			case NativeStub.HTTPD_BUFFER_TOO_SMALL:
				return "HTTPD_BUFFER_TOO_SMALL";
			case NativeStub.HTTPD_AUTHENTICATE_FAILED:
				return "HTTPD_AUTHENTICATE_FAILED";
			case NativeStub.HTTPD_EOF:
				return "HTTPD_EOF";
			case NativeStub.HTTPD_ABORT_REQUEST:
				return "HTTPD_ABORT_REQUEST";
			case NativeStub.HTTPD_REQUEST_SERVICED:
				return "HTTPD_REQUEST_SERVICED";
			case NativeStub.HTTPD_RESPONSE_ALREADY_COMPLETED:
				return "HTTPD_RESPONSE_ALREADY_COMPLETED";
			case NativeStub.HTTPD_MISSING_HANDLE:
				return "HTTPD_MISSING_HANDLE";
			case NativeStub.HTTPD_EXPIRED_HANDLE:
				return "HTTPD_EXPIRED_HANDLE";

		}
		// Codes with no matching case fall back to their decimal text; for example, 42 yields
		// "42", and the message then reads "42: " plus arg.
		return (new Integer(rc)).toString();
	}
}
