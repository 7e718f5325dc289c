/*
 * Gives instance-style access to the static NativeStub calls, so every instance works on the same
 * shared NativeStub state. Each method except the return-code pair hands its arguments straight to
 * the NativeStub method of the same name and passes back its result or exception.
 */
package lotus.domino.servlet;

public class NativeStubContext 
{
	/**
	 * Starts as HTTPD_SUCCESS and changes only through setReturnCode; none of the delegated calls
	 * read or write it.
	 */
	private int i_returnCode;

	public NativeStubContext()
	{
		i_returnCode = NativeStub.HTTPD_SUCCESS;
	}

	public String attributes(String file) throws NativeStubException
	{
		return NativeStub.attributes(file);
	}

	public String extract(String variable) throws NativeStubException
	{
		return NativeStub.extract(variable);
	}

	public void log_error(String msg)
	{
		// The int returned by NativeStub.log_error is dropped here, though a null msg still throws
		// NullPointerException from that call.
		NativeStub.log_error(msg);
	}
	
	public void log_trace(String msg)
	{
		NativeStub.log_trace(msg);
	}

	public byte[] read() throws NativeStubException
	{
		return NativeStub.read();
	}

	public String reverse_translate(String file) throws NativeStubException
	{
		return NativeStub.reverse_translate(file);
	}

	public void set(String variable, String value) throws NativeStubException
	{
		NativeStub.set(variable, value);
	}

	public String translate(String url) throws NativeStubException
	{
		return NativeStub.translate(url);
	}


	public void flush() throws NativeStubException
	{
		NativeStub.flush();	
	}

	public void write(String str) throws NativeStubException
	{
		NativeStub.write(str);
	}

	public void write(byte[] bytes) throws NativeStubException
	{
		NativeStub.write(bytes);
	}

	public void setReturnCode(int returnCode)
	{
		i_returnCode = returnCode;
	}

	public int getReturnCode()
	{
		return i_returnCode;
	}
}
