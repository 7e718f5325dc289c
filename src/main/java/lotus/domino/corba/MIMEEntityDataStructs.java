package lotus.domino.corba;

/**
A union data type for the MIMEEntity data, used for the low-level functions for
reading MIME data (full-object, partial, streams)
*/
public final class MIMEEntityDataStructs implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * Throws BAD_OPERATION until Data502 or _default has been called.
   */
  public int discriminator ()
  {
    if (__uninitialized)
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
    return __discriminator;
  }

  // The following attributes include ones corresponding
  // to all values of the discriminator, even
  // if field names were not supplied in the .idl file.

/** A MIMEEntityData structure for VERSION_502 */
  public MIMEEntityData502 Data502 ()
  {
    if (__uninitialized)
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
    // Only branch 1 exists; any other discriminator, including the MIN_VALUE from _default, makes
    // this getter throw.
    if (__discriminator != 1)
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
    return ___Data502;
  }

  /**
   * Stores the reference as given; a null here is only detected when the value is marshalled.
   */
  public void Data502 (MIMEEntityData502 data)
  {
    __discriminator = 1;
    ___Data502 = data;
    __uninitialized = false;
  }

  private void verifyData502 (int discriminator)
  {
    if (discriminator != 1)
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
  }

  private MIMEEntityData502 ___Data502;
// A MIMEEntityData structure for VERSION_502

  // Causes the discriminator to have a value which does not match
  // any of those corresponding to the union members.
  public void _default ()
  {
    // Leaves the union without a readable member; the helper's write then throws BAD_OPERATION.
    __discriminator = java.lang.Integer.MIN_VALUE;
    __uninitialized = false;
  }

  public MIMEEntityDataStructs ()
  {
  }

  private int __discriminator;
  private boolean __uninitialized = true;
}
