/*
 * Holds an IDL union that carries either an OutlineEntryData (discriminator 0) or an
 * OutlineEntryData502 (discriminator 1). Each setter fixes the discriminator and marks the union
 * as set. Each getter throws BAD_OPERATION if nothing was set yet or if the other branch is
 * active. _default selects a discriminator matching neither branch.
 */
package lotus.domino.corba;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.IDLEntity;

public final class OutlineEntryDataStructs
	implements IDLEntity
{
	// Instance variables
	private int __discriminator;
	/**
	 * Stays true until a setter or _default runs, so reading a fresh instance throws
	 * BAD_OPERATION.
	 */
	private boolean __uninitialized = true;
	private OutlineEntryData ___Data50;
	private OutlineEntryData502 ___Data502;

	// Constructors
	public OutlineEntryDataStructs()
	{
	}

	// Methods
	public int discriminator()
	{
		if (__uninitialized)
			throw new BAD_OPERATION();
		return __discriminator;
	}

	public OutlineEntryData Data50()
	{
		if (__uninitialized)
			throw new BAD_OPERATION();
		// Rejects the read when the active branch is Data502, even if ___Data50 still holds an
		// older value.
		verifyData50(__discriminator);
		return ___Data50;
	}

	public void Data50(OutlineEntryData value)
	{
		// Switching branches leaves the other branch's field in place. It is only the
		// discriminator that hides it.
		__discriminator = 0;
		___Data50 = value;
		__uninitialized = false;
	}

	private void verifyData50(int discriminator)
	{
		if (discriminator != 0)
			throw new BAD_OPERATION();
	}

	public OutlineEntryData502 Data502()
	{
		if (__uninitialized)
			throw new BAD_OPERATION();
		verifyData502(__discriminator);
		return ___Data502;
	}

	public void Data502(OutlineEntryData502 value)
	{
		__discriminator = 1;
		___Data502 = value;
		__uninitialized = false;
	}

	private void verifyData502(int discriminator)
	{
		if (discriminator != 1)
			throw new BAD_OPERATION();
	}

	public void _default()
	{
		// Integer.MIN_VALUE matches neither 0 nor 1, so after this call both getters throw.
		// OutlineEntryDataStructsHelper.write also throws in its default case.
		__discriminator = Integer.MIN_VALUE;
		__uninitialized = false;
	}
}
