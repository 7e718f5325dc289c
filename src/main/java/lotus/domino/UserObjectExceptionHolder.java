package lotus.domino;

/**
 *	This is a Holder class for a UserObjectException object anywhere a 
 * 	corba method requires an [inout, out] parameter.
 */
public final class UserObjectExceptionHolder implements org.omg.CORBA.portable.Streamable{
	/**
	 * Holds the UserObjectException object
	 */
	public UserObjectException value;
	/**
	 *	Constructor
	 */
	public UserObjectExceptionHolder() {
	}

	/**
	 *		Constructor
	 */
	public UserObjectExceptionHolder(UserObjectException initialValue) {
		// The value is stored as given; null is allowed here, but _write passes it on to the
		// helper unchanged.
		value = initialValue;
	}

	/**
	 *	To read (or to get) the object from the InputStream and put it in
	 * 	the Holder
	 *	@param i An InputStream object
	 */
	public void _read(org.omg.CORBA.portable.InputStream i) {
		// Replaces any earlier value with a new instance decoded from the stream.
		value = lotus.domino.UserObjectExceptionHelper.read(i);
	}

	/**
	 * To write the object from the Holder to the OutputStream
	 * @param o An OutputStream object
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		// The wire format is defined only by the helper, so the holder and the helper must stay in
		// step.
		lotus.domino.UserObjectExceptionHelper.write(o, value);
	}
	/**
	 * To return the TypeCode of this Holder.
	 * @return the static TypeCode of the state Holder value obtained by using UserObjectExceptionHelper.type()
	 */
	public org.omg.CORBA.TypeCode _type() {
		return lotus.domino.UserObjectExceptionHelper.type();
	}

};
