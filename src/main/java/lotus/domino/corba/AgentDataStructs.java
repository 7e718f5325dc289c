/*
 * A CORBA union that holds either an AgentData (discriminator 0) or an AgentData502 (discriminator
 * 1). Each setter fixes the discriminator together with its branch, and each getter throws
 * BAD_OPERATION when the union is unset or holds the other branch.
 */
package lotus.domino.corba;

import org.omg.CORBA.BAD_OPERATION;

public final class AgentDataStructs
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * 0 selects Data50 and 1 selects Data502.
	 */
	private int __discriminator;
	/**
	 * Stays true until a setter or _default runs; while it is true, discriminator() and both
	 * getters throw BAD_OPERATION.
	 */
	private boolean __uninitialized;
	private AgentData ___Data50;
	private AgentData502 ___Data502;

	public AgentDataStructs()
	{
		__uninitialized = true;
	}

	public int discriminator()
	{
		if(__uninitialized)
			throw new BAD_OPERATION();
		else
			return __discriminator;
	}

	public AgentData Data50()
	{
		if(__uninitialized)
			throw new BAD_OPERATION();
		verifyData50(__discriminator);
		return ___Data50;
	}

	/**
	 * Selects branch 0; the value stored for the other branch is left in its field but can no
	 * longer be read.
	 */
	public void Data50(AgentData value)
	{
		__discriminator = 0;
		___Data50 = value;
		__uninitialized = false;
	}

	private void verifyData50(int discriminator)
	{
		if(discriminator != 0)
			throw new BAD_OPERATION();
		else
			return;
	}

	public AgentData502 Data502()
	{
		if(__uninitialized)
			throw new BAD_OPERATION();
		verifyData502(__discriminator);
		return ___Data502;
	}

	/**
	 * Selects branch 1, under the same rules as the Data50 setter.
	 */
	public void Data502(AgentData502 value)
	{
		__discriminator = 1;
		___Data502 = value;
		__uninitialized = false;
	}

	private void verifyData502(int discriminator)
	{
		if(discriminator != 1)
			throw new BAD_OPERATION();
		else
			return;
	}

	/**
	 * Sets the discriminator to Integer.MIN_VALUE, which matches neither branch, so both getters
	 * throw and AgentDataStructsHelper.write rejects the union.
	 */
	public void _default()
	{
		__discriminator = 0x80000000;
		__uninitialized = false;
	}
}
