/*
 * Wraps a RoleData for CORBA out and inout parameters. Reading goes through RoleDataHelper, while
 * writing encodes the names and indices inline.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RoleDataHolder
	implements Streamable
{
	// instance variables
	public RoleData value;

	// constructors
	public RoleDataHolder()
	{
	}

	public RoleDataHolder(RoleData value)
	{
		this.value = value;
	}

	// methods
	public void _read(InputStream input)
	{
		value = RoleDataHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		RoleData value = this.value;
		// Names go first through ArrayOfWStringHelper, then the indices. A null value or a null
		// roleIdxs causes a NullPointerException.
		ArrayOfWStringHelper.write(output, value.roleNames);
		int[] roleIdxs = value.roleIdxs;
		// The index count is written before the elements. For example, {0, 2} becomes 2, then 0
		// and 2 as ulongs.
		output.write_long(roleIdxs.length);
		output.write_ulong_array(roleIdxs, 0, roleIdxs.length);
	}

	public TypeCode _type()
	{
		return RoleDataHelper.type();
	}
}
