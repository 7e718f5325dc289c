/*
 * Client-side CORBA proxy for a remote MIME entity. Every method follows one request/reply
 * pattern: name the operation, write the arguments, invoke through the delegate, and decode the
 * reply before finally releases it. NotesException replies are rebuilt and thrown, other
 * application exceptions become MARSHAL, and RemarshalException makes a method call itself again
 * with the same arguments. The entity-specific operations return a struct, a wide string and a
 * document reference; the base operations send reference-count and recycle requests.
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

public class _IMIMEEntityStub extends ObjectImpl implements IMIMEEntity {
	/**
	 * Repository IDs reported by _ids, the most derived interface first.
	 */
	private static String[] __ids = {
		"IDL:lotus/domino/corba/IMIMEEntity:1.0",
		"IDL:lotus/domino/corba/IBase:1.0"
	};

	// Constructors
	public _IMIMEEntityStub() {
	}

	/**
	 * Adopts an existing delegate. The no-argument constructor leaves it unset until readObject or
	 * _set_delegate provides one.
	 */
	public _IMIMEEntityStub( Delegate delegate ) {
		_set_delegate( delegate );
	}

	// IMIMEEntityOperations
	public MIMEEntityDataStructs getEntity( int searchMode ) throws NotesException {
		// Starts null so that finally releases only a stream that was actually obtained.
		InputStream _input = null;
		try {
			OutputStream _output = _request( "getEntity", true );
			// searchMode is sent as a 32-bit long. The helper decodes the struct reply before finally
			// releases it.
			_output.write_long( searchMode );
			_input = _invoke( _output );
			MIMEEntityDataStructs _result = MIMEEntityDataStructsHelper.read( _input );
			return _result;
		}
		catch( ApplicationException e )	{
			// The exception's stream is kept in _input so that finally releases it too.
			_input = e.getInputStream();
			String _err = e.getId();
			// NotesException is the only declared user exception; its body is decoded from the
			// stream and thrown.
			if( _err.equals( "IDL:lotus/domino/NotesException:1.0" ) ) {
				throw NotesExceptionHelper.read( _input );
			}
			else {
				throw new org.omg.CORBA.MARSHAL( _err );
			}
		}
		catch( org.omg.CORBA.portable.RemarshalException _exception )	{
			// After a remarshal the operation is sent again, and the fresh call's struct is
			// returned.
			MIMEEntityDataStructs _result = getEntity( searchMode );
			return _result;
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public String getContentAsText() throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "getContentAsText", true );
			_input = _invoke( _output );
			// The text comes back as a wide string and is read before the reply is released.
			String _result = _input.read_wstring();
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
			String _result = getContentAsText();
			return _result;
		}
		finally	{
			_releaseReply( _input );
		}
	}

	public IDocument getParentDoc() throws NotesException {
		InputStream _input = null;
		try {
			OutputStream _output = _request( "getParentDoc", true );
			_input = _invoke( _output );
			// The reply's object reference is built as an _IDocumentStub and narrowed to
			// IDocument.
			IDocument _result = IDocumentHelper.narrow( _input.read_Object( _IDocumentStub.class ) );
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
			IDocument _result = getParentDoc();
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
			// adjustRefCount declares no NotesException, so every application exception,
			// NotesException included, becomes MARSHAL carrying its ID.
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
			// The whole batch goes as one sequence in a single request.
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
			// Same sequence encoding as bulkDecRefCount, sent under the recycle operation name.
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
		// Returns a copy so that the shared static array cannot be changed by callers.
		return ( String[] )__ids.clone();
	}

	// ObjectImpl serialization and deserialization for Delegate
	private void readObject( ObjectInputStream s ) {
		try	{
			String str = s.readUTF();
			// Rebuilds the object from the string that writeObject stored, using a
			// default-configured ORB, and takes over its delegate.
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
			// Only the stringified reference is written. readObject reads it back with readUTF, so
			// both methods must keep this format.
			String str = _orb().object_to_string( this );
			s.writeUTF( str );
		}
		catch( java.io.IOException ex )	{
		}
	}
}
