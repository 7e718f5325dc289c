package lotus.domino.servlet;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

import lotus.domino.util.Platform;

public final class NativeStub 
{
	/** Continue - informational */
	public static final int HTTP_CONTINUE                  = 100;
	/** Switching protocol - informational */
	public static final int HTTP_SWITCHING_PROTOCOLS       = 101;
	/** OK - success */
	public static final int HTTP_OK                        = 200;
	/** Created - success */
	public static final int HTTP_CREATED                   = 201;
	/** Accepted - success */
	public static final int HTTP_ACCEPTED                  = 202;
	/** Non authoritive - success */
	public static final int HTTP_NON_AUTHORITATIVE         = 203;
	/** No content for you - success */
	public static final int HTTP_NO_CONTENT                = 204;
	/** Reset content - success */
	public static final int HTTP_RESET_CONTENT             = 205;
	/** Partial content - success */
	public static final int HTTP_PARTIAL_CONENT            = 206;
	/** Multiple choices - redirect */
	public static final int HTTP_MULTIPLE_CHOICES          = 300;
	/** Moved permanently - redirect */
	public static final int HTTP_MOVED_PERMANENTLY         = 301;
	/** Moved temporarily - redirect */
	public static final int HTTP_MOVED_TEMPORARILY         = 302;
	/** See other - redirect */
	public static final int HTTP_SEE_OTHER                 = 303;
	/** Not modified - redirect */
	public static final int HTTP_NOT_MODIFIED              = 304;
	/** Use another proxy - redirect */
	public static final int HTTP_USE_PROXY                 = 305;
	/** Temp redirect - redirect */
	public static final int HTTP_TEMPORARY_REDIRECT        = 307;
	/** Bad request - client error */
	public static final int HTTP_BAD_REQUEST               = 400;
	/** Not authorized - client error */
	public static final int HTTP_UNAUTHORIZED              = 401;
	/** Forbidden - client error */
	public static final int HTTP_FORBIDDEN                 = 403;
	/** Not found - client error */
	public static final int HTTP_NOT_FOUND                 = 404;
	/** Not allowed - client error */
	public static final int HTTP_METHOD_NOT_ALLOWED        = 405;
	/** Not acceptable - client error */
	public static final int HTTP_NOT_ACCEPTABLE            = 406;
	/** Need proxy authorization - client error */
	public static final int HTTP_PROXY_UNAUTHORIZED        = 407;
	/** Request timed out - client error */
	public static final int HTTP_REQUEST_TIMEOUT           = 408;
	/** Conflict - client error */
	public static final int HTTP_CONFLICT                  = 409;
	/** Gone - client error */
	public static final int HTTP_GONE                      = 410;
	/** Length required - client error */
	public static final int HTTP_LENGTH_REQUIRED           = 411;
	/** Preconditional failed - client error */
	public static final int HTTP_PRECONDITION_FAILED       = 412;
	/** Entity too large - client error */
	public static final int HTTP_ENTITY_TOO_LARGE          = 413;
	/** URI Too Long - client error */
	public static final int HTTP_URI_TOO_LONG              = 414;
	/** Bad media - client error */
	public static final int HTTP_BAD_MEDIA_TYPE            = 415;
	/** Internal server error */
	public static final int HTTP_SERVER_ERROR              = 500;
	/** Not implemented - server error */
	public static final int HTTP_NOT_IMPLEMENTED           = 501;
	/** Bad gateway - server error */
	public static final int HTTP_BAD_GATEWAY               = 502;
	/** Service unavailable - server error */
	public static final int HTTP_SERVICE_UNAVAILABLE       = 503;
	/** Gateway timeout - server error */
	public static final int HTTP_GATEWAY_TIMEOUT           = 504;
	/** Version not supported - server error */
	public static final int HTTP_BAD_VERSION               = 505;
	/**
	 * No action.
	 * Pseudo-status code for requests that need no action.
	 */
	public static final int HTTP_NOACTION                   = 0;

	/**
	 * Unsupported request.
	 */
	public static final int HTTPD_UNSUPPORTED              = -1;

	/**
	 * Success.
	 */
	public static final int HTTPD_SUCCESS                  = 0;

	/**
	 * Failure.
	 * A generic error code.
	 */
	public static final int HTTPD_FAILURE                  = 1;

	/**
	 * Internal error.
	 * An unexpected error during processing.
	 */
	public static final int HTTPD_INTERNAL_ERROR           = 2;

	/**
	 * Parameter error.
	 * An error resulting from an invalid parameter.
	 */
	public static final int HTTPD_PARAMETER_ERROR         = 3;

	/**
	 * State check failure.
	 * Information is unavailable in the current extension context.
	 */
	public static final int HTTPD_STATE_CHECK             = 4;

	/**
	 * Unsupported write.
	 * Writes not supported for specified variable and/or identifier.
	 */
	public static final int HTTPD_READ_ONLY               = 5;

	/**
	 * Buffer too small.
	 * Supplied buffer is not large enough to hold the result.
	 */
	public static final int HTTPD_BUFFER_TOO_SMALL        = 6;

	/**
	 * Authentication failed.
	 * User is not authorized to access requested resource.
	 */
	public static final int HTTPD_AUTHENTICATE_FAILED     = 7;

	/**
	 * End of file.
	 * Reached end of input stream.
	 */
	public static final int HTTPD_EOF                     = 8;

	/**
	 * Abort request.
	 */
	public static final int HTTPD_ABORT_REQUEST           = 9;

	/**
	 * Request already serviced.
	 */
	public static final int HTTPD_REQUEST_SERVICED        = 10;

	/**
	 * Response already completed.
	 */
	public static final int HTTPD_RESPONSE_ALREADY_COMPLETED                    = 11;

	/**
	 * Missing handle.
	 */
	public static final int HTTPD_MISSING_HANDLE          = 25;

	/**
	 * Expired handle.
	 */
	public static final int HTTPD_EXPIRED_HANDLE          = 26;


	public static Hashtable i_attributeTable;

	static 
	{		
		String OS;

		OS   = System.getProperty("os.name");
		System.getProperty("os.arch");
		
		try
		{
			i_attributeTable = new Hashtable();

			if (!Platform.isSupported())
			{
				System.err.println("Could not load dll for " + OS);
				throw new NativeStubException(HTTPD_INTERNAL_ERROR);
			}

			System.loadLibrary(Platform.getLibName("jvwrap"));

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	static public String getAttribute(String attributeName)
	{
		return (String)i_attributeTable.get(attributeName);
	}
	
  static public Hashtable getAttributeTable() 
  {
    return i_attributeTable;
  }

	static public void setAttribute(String attributeName, String value)
	{
		i_attributeTable.put(attributeName, value);
	}


	static public void flush() throws NativeStubException
	{
		HTTPD_flush();
	}

	static public void write(byte[] out) throws NativeStubException
	{
		if (out == null)
		{
			throw new NullPointerException();
		}

		if (out.length == 0)
		{
			return;
		}

		int rc = HTTPD_write(out, out.length);

		if (rc != HTTPD_SUCCESS)
		{
			throw new NativeStubException(rc);
		}
	}

	static public void write(String str) throws NativeStubException
	{
		if (str == null)
		{
			throw new NullPointerException();
		}
		write(str.getBytes());
	}

	static public String extract(String variable) throws NativeStubException
	{
		if (variable == null)
		{
			throw new NullPointerException();
		}

		int    rc=HTTPD_BUFFER_TOO_SMALL, len=0;
		byte[] buf=new byte[0];
		String res=new String();
		int    bufsz=512;

		while (rc==HTTPD_BUFFER_TOO_SMALL) 
		{
			bufsz*=2;
			buf=new byte[bufsz];

			rc=HTTPD_extract(variable,buf,bufsz);
		}
		if (rc==HTTPD_SUCCESS) 
		{
			for (int i=0;i<bufsz && (char)buf[i]!=0;i++) 
			{
				len++;
			}
			res=new String(buf,0,len);
		} 
		else 
		{
			if (rc==HTTPD_PARAMETER_ERROR) 
			{
				res=null;
			} 
			else 
			{
				throw new NativeStubException(rc);
			}
		}
		return res;
	}

	static public void set(String variable, String value) throws NativeStubException
	{
		if (variable == null || value == null)
		{
			throw new NullPointerException();
		}

		int rc = HTTPD_set(variable, value);

		if (rc != HTTPD_SUCCESS)
		{
			throw new NativeStubException(rc);
		}
	}
	
	static public int log_error(String msg)
	{
		if (msg == null)
		{
			throw new NullPointerException();
		}

		return (HTTPD_log_error(msg));
	}
	
	static public int log_trace(String msg)
	{
		if (msg == null)
		{
			throw new NullPointerException();
		}

		return (HTTPD_log_trace(msg));
	}

	static public byte[] read() throws NativeStubException
	{
		byte[] buf;
		int    rc;
		String con_len = extract("CONTENT_LENGTH");

		// no content
		if (con_len == null)
		{
			return null;
		}

		// alloc buffer
		int buffLen;
		try
		{
			buffLen = Integer.parseInt(con_len.trim());
		}
		catch (NumberFormatException e)
		{
			throw new NativeStubException(HTTPD_PARAMETER_ERROR, con_len);
		}
		if (buffLen < 0)
		{
			throw new NativeStubException(HTTPD_PARAMETER_ERROR, con_len);
		}
		// read in chunks, so the body grows only with the bytes that arrive, not with the
		// declared length
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		buf = new byte[Math.min(buffLen, 8192)];
		while (body.size() < buffLen)
		{
			int len = Math.min(buf.length, buffLen - body.size());
			rc = HTTPD_read(buf, len);
			// check return code
			if (rc == HTTPD_EOF)
			{
				break;
			}
			if (rc != HTTPD_SUCCESS)
			{
				throw new NativeStubException(rc);
			}
			body.write(buf, 0, len);
		}
		Domino.trace("msg.req_byte_count",new Integer(buffLen),Domino.POST_DATA);
		return (body.toByteArray());
	}

	static public String reverse_translate(String file) throws NativeStubException
	{
		if (file == null)
		{
			throw new NullPointerException();
		}

		int    rc=HTTPD_BUFFER_TOO_SMALL, len=0;
		byte[] buf=new byte[0];
		String res=new String();
		int    bufsz=0;

		while (rc==HTTPD_BUFFER_TOO_SMALL) 
		{
			bufsz+=512;
			buf=new byte[bufsz];

			rc=HTTPD_reverse_translate(file,buf,bufsz);
		}
		if (rc==HTTPD_SUCCESS) 
		{
			for (int i=0;i<bufsz && (char)buf[i]!=0;i++) 
			{
				len++;
			}
			res=new String(buf,0,len);
		} 
		else 
		{
			if (rc==HTTPD_FAILURE) 
			{
				res=null;
			} 
			else 
			{
				throw new NativeStubException(rc);
			}
		}
		return res;
	}

	static public String translate(String url) throws NativeStubException
	{
		if (url == null)
		{
			throw new NullPointerException();
		}

		int    rc=HTTPD_BUFFER_TOO_SMALL, len=0;
		byte[] buf=new byte[0];
		String res=new String();
		int    bufsz=0;

		while (rc==HTTPD_BUFFER_TOO_SMALL) 
		{
			bufsz+=512;
			buf=new byte[bufsz];

			rc=HTTPD_translate(url,buf,bufsz);
		}
		if (rc==HTTPD_SUCCESS) 
		{
			for (int i=0;i<bufsz && (char)buf[i]!=0;i++) 
			{
				len++;
			}
			res=new String(buf,0,len);
		} 
		else 
		{
			if (rc==HTTPD_FAILURE) 
			{
				res=null;
			} 
			else 
			{
				throw new NativeStubException(rc);
			}
		}
		return res;
	}

	static public String attributes(String file) throws NativeStubException
	{
		if (file == null)
		{
			throw new NullPointerException();
		}

		int    rc=HTTPD_BUFFER_TOO_SMALL, len=0;
		byte[] buf=new byte[0];
		String res=new String();
		int    bufsz=0;

		while (rc==HTTPD_BUFFER_TOO_SMALL) 
		{
			bufsz+=512;
			buf=new byte[bufsz];

			rc=HTTPD_attributes(file,buf,bufsz);
		}
		if (rc==HTTPD_SUCCESS) 
		{
			for (int i=0;i<bufsz && (char)buf[i]!=0;i++) 
			{
				len++;
			}
			res=new String(buf,0,len);
		} 
		else 
		{
			if (rc==HTTPD_FAILURE) 
			{
				res=null;
			} 
			else 
			{
				throw new NativeStubException(rc);
			}
		}
		return res;
	}

	/**
	 * Flushes the response output.
	 */
	private static native void HTTPD_flush();

	/**
	 * Allows write access to the response.body block.
	 * 
	 * @param body The data to write
	 * @param len Number of bytes to write
	 * @return HTTPD_SUCCESS or an error code
	 */
	private static native int HTTPD_write(byte[] body, int len);

	/**
	 * Reads the request block for the exstension.
	 */
	private static native int HTTPD_extract(String variable, byte[] buf, int size);

	/**
	 * Sets a variable to the response.head block for the extension.
	 */
	private static native int HTTPD_set(String variable, String value);

	/**
	 * Logs an error message.
	 */
	private static native int HTTPD_log_error(String msg);

	/**
	 * Logs a message.
	 */
	private static native int HTTPD_log_trace(String msg);

	/**
	 * Reads the POST body.
	 */
	private static native int HTTPD_read(byte[] buffer, int count);

	/**
	 * Reverse-translates a file.
	 */
	private static native int HTTPD_reverse_translate(String file, byte[] buf, int size);

	/**
	 * Translates a url.
	 */
	private static native int HTTPD_translate(String url, byte[] buf, int size);

	/**
	 * Obtains the attributes of a file.
	 */
	private static native int HTTPD_attributes(String file, byte[] buf, int size);
}
