/*
 * Client-side CORBA proxy for a remote log object. Each public method opens a request named after
 * its operation, writes the arguments in declared order, invokes it through the stub's delegate,
 * and releases the reply stream in finally. A reply with the NotesException repository ID is
 * decoded and rethrown as a NotesException. Other application exceptions become MARSHAL with their
 * ID as the message. On RemarshalException a method calls itself again with the same arguments.
 * The delegate comes from the constructor or from deserialization, and serialization stores only
 * the stringified reference.
 */
package lotus.domino.corba;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class _ILogStub extends ObjectImpl implements ILog {
	/**
	 * Repository IDs this stub reports, the most derived interface first and then the base
	 * interface. _ids hands out copies, so this shared static array stays unchanged.
	 */
	private static String[] __ids = {
		"IDL:lotus/domino/corba/ILog:1.0",
		"IDL:lotus/domino/corba/IBase:1.0"
	};

	// Constructors
	public _ILogStub() {
	}

	/**
	 * Adopts a delegate that the ORB or a helper already holds. The no-argument constructor leaves
	 * the delegate unset until _set_delegate or readObject supplies one.
	 */
	public _ILogStub( Delegate delegate ) {
		_set_delegate( delegate );
	}

	// ILogOperations
	public void setProgramName( String programName ) throws NotesException {
		// Starts null so that finally releases whichever reply or exception stream was obtained,
		// if any.
		InputStream _input = null;
		try {
			// The true argument asks for a reply, so _invoke waits for the server's answer or
			// exception instead of sending one-way.
			OutputStream _output = _request( "setProgramName", true );
			_output.write_wstring( programName );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			// The exception carries its own stream, positioned at the exception body. Storing it
			// in _input lets finally release it as well.
			_input = e.getInputStream();
			String _err = e.getId();
			// NotesException is the only user exception this operation declares. The helper reads
			// its fields from the stream, and the rebuilt exception is thrown to the caller.
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				// Any other ID is unexpected here, so it is reported as a MARSHAL system exception
				// whose message is that ID.
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			// RemarshalException means the ORB wants the request sent again, for example after a
			// location forward. The whole call is repeated from scratch with the same argument,
			// and each attempt runs its own try/finally.
			setProgramName( programName );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	/**
	 * Same request/reply handling as setProgramName, with the message sent as one wide string.
	 */
	public void logAction( String msg ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "logAction", true );
			_output.write_wstring( msg );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			logAction( msg );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void logError( int code, String msg ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "logError", true );
			// code goes as a 32-bit CORBA long ahead of msg. The server reads the body in this
			// order, so swapping the two writes would garble both values.
			_output.write_long( code );
			_output.write_wstring( msg );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			logError( code, msg );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void logEvent( String event, String source, int eventNum, int severity ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "logEvent", true );
			// Order matches the IDL signature: two wide strings, then the event number and severity
			// as 32-bit longs.
			_output.write_wstring( event );
			_output.write_wstring( source );
			_output.write_long( eventNum );
			_output.write_long( severity );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			logEvent( event, source, eventNum, severity );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void openNotesLog( String logFileServer, String logFile ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "openNotesLog", true );
			// The server name is written before the file name. Both are wide strings, so the
			// receiver tells them apart only by position.
			_output.write_wstring( logFileServer );
			_output.write_wstring( logFile );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			openNotesLog( logFileServer, logFile );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void openMailLog( String[] enumContact, String logFile ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "openMailLog", true );
			// The contacts go as a single wide-string sequence through ArrayOfWStringHelper,
			// followed by logFile.
			ArrayOfWStringHelper.write( _output, enumContact );
			_output.write_wstring( logFile );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			openMailLog( enumContact, logFile );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void openFileLog( String filename, boolean overwrite ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "openFileLog", true );
			_output.write_wstring( filename );
			// overwrite travels as a single CORBA boolean after the file name.
			_output.write_boolean( overwrite );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			openFileLog( filename, overwrite );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void close() throws NotesException {
		InputStream _input = null;
		try {
			// No arguments, so the request carries only the operation name.
			OutputStream _output = _request( "close", true );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			close();
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public ISession getParent() throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "getParent", true );
			_input = _invoke( _output );
			// The reply holds an object reference. read_Object builds it as an _ISessionStub, and
			// narrow types it as ISession; this happens before finally releases the reply.
			ISession _result = ISessionHelper.narrow( _input.read_Object( _ISessionStub.class ) );
			return _result;
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			// A retried call returns the result of the fresh attempt.
			ISession _result = getParent();
			return _result;
		}
		finally	{
			_releaseReply( _input );
		}
	}

	// IBaseOperations
	public void adjustRefCount( int i ) {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "adjustRefCount", true );
			_output.write_long( i );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			// This operation declares no NotesException. Every application exception, including a
			// NotesException reply, therefore surfaces as MARSHAL carrying its ID.
			throw new org.omg.CORBA.MARSHAL( _err );
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			adjustRefCount( i );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void bulkDecRefCount( NameAndObject[] ids ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "bulkDecRefCount", true );
			// All entries are written as one sequence, so a whole batch costs a single round trip.
			ArrayOfNameAndObjectHelper.write( _output, ids );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			bulkDecRefCount( ids );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void recycle() throws NotesException {
		InputStream _input = null;
		try {
			// No arguments are sent; failures use the same NotesException and MARSHAL mapping as
			// the other operations.
			OutputStream _output = _request( "recycle", true );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			recycle();
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public void bulkRecycle( NameAndObject[] ids ) throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "bulkRecycle", true );
			// Same sequence encoding as bulkDecRefCount, sent under a different operation name.
			ArrayOfNameAndObjectHelper.write( _output, ids );
			_input = _invoke( _output );
		}
		catch( ApplicationException e )	{
			_input = e.getInputStream();
			String _err = e.getId();
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			bulkRecycle( ids );
		}
		finally	{
			_releaseReply( _input );
		}
	}

	// from ObjectImpl
	public String[] _ids() {
		// A fresh copy on every call, so callers cannot alter __ids.
		return ( String[] )__ids.clone();
	}

	// ObjectImpl serialization and deserialization for Delegate
	private void readObject( ObjectInputStream s ) {
		try	{
			// Reads the stringified reference that writeObject stored with writeUTF; the two
			// methods must keep this format in step.
			String str = s.readUTF();
			// ORB.init with null arguments and properties gives an ORB with default settings. That
			// ORB turns the string back into an object, whose delegate this stub then adopts so
			// that it reaches the same remote target.
			org.omg.CORBA.Object obj = ORB.init((String[]) null, null).string_to_object( str );
			org.omg.CORBA.portable.Delegate delegate =
					( ( org.omg.CORBA.portable.ObjectImpl ) obj )._get_delegate();
			_set_delegate( delegate );
		}
		catch( java.io.IOException ex ) {
		}
	}

	private void writeObject( ObjectOutputStream s ) {
		try	{
			// This stub's own ORB turns the reference into its string form. Only that string is
			// written, not the delegate itself.
			String str = _orb().object_to_string( this );
			s.writeUTF( str );
		}
		catch( java.io.IOException ex )	{
		}
	}
}
