/*
 * Models a CORBA union whose int discriminator chooses which one of seven payloads is live: doc
 * flags, a replaced, appended or item value, item flags, an array of remote IDs, or a default
 * boolean. Each setter stores its payload, sets the matching discriminator and marks the union
 * initialized. Each getter throws BAD_OPERATION if the union was never set, or if the
 * discriminator does not select its own branch. UpdateDocHelper reads and writes it by switching
 * on the discriminator.
 */
package lotus.domino.corba;

public final class UpdateDoc implements org.omg.CORBA.portable.IDLEntity
{        private lotus.domino.corba.DocFlags ___docFlgs;
  private lotus.domino.corba.ItemValue ___repVal;
  private lotus.domino.corba.ItemValue ___newVal;
  private lotus.domino.corba.ItemFlags ___itemFlgs;
  private lotus.domino.corba.ItemValue ___itemVal;
  private int ___remoteID[];
  private boolean ___notUsed;
  /**
   * The discriminator stays 0 until a setter runs. __uninitialized guards every getter and
   * discriminator(), so that 0 is never handed out.
   */
  private int __discriminator;
  private boolean __uninitialized = true;
  public UpdateDoc ()
  {
  } // ctor

  public int discriminator ()
  {
    // A fresh union has no branch, so this throws instead of returning 0. UpdateDocHelper.write
    // calls this first, so writing an unset union fails here.
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return __discriminator;
  } // discriminator

  public lotus.domino.corba.DocFlags docFlgs ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    // Only a union last set through docFlgs(DocFlags) passes this check. After any other setter it
    // throws, even though the old ___docFlgs field is not cleared.
    if (__discriminator != UPD_DOC_HDR.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ___docFlgs;
  } // docFlgs

  public void docFlgs (lotus.domino.corba.DocFlags value)
  {
    // Any setter switches the branch. Here the discriminator becomes 1, so getters of the
    // previously set branch now throw. A null argument is accepted and stored.
    __discriminator = UPD_DOC_HDR.value;
    ___docFlgs = value;
    __uninitialized = false;
  }

  private void verifydocFlgs (int discriminator)
  {
    if (discriminator != UPD_DOC_HDR.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
  } // verifydocFlgs

  public lotus.domino.corba.ItemValue repVal ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    if (__discriminator != UPD_REPLACE_ITEM.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ___repVal;
  } // repVal

  public void repVal (lotus.domino.corba.ItemValue value)
  {
    __discriminator = UPD_REPLACE_ITEM.value;
    ___repVal = value;
    __uninitialized = false;
  }

  private void verifyrepVal (int discriminator)
  {
    if (discriminator != UPD_REPLACE_ITEM.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
  } // verifyrepVal

  public lotus.domino.corba.ItemValue newVal ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    if (__discriminator != UPD_APPEND_ITEM.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ___newVal;
  } // newVal

  public void newVal (lotus.domino.corba.ItemValue value)
  {
    __discriminator = UPD_APPEND_ITEM.value;
    ___newVal = value;
    __uninitialized = false;
  }

  private void verifynewVal (int discriminator)
  {
    if (discriminator != UPD_APPEND_ITEM.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
  } // verifynewVal

  public lotus.domino.corba.ItemFlags itemFlgs ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    if (__discriminator != UPD_ITEM_HDR.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ___itemFlgs;
  } // itemFlgs

  public void itemFlgs (lotus.domino.corba.ItemFlags value)
  {
    __discriminator = UPD_ITEM_HDR.value;
    ___itemFlgs = value;
    __uninitialized = false;
  }

  private void verifyitemFlgs (int discriminator)
  {
    if (discriminator != UPD_ITEM_HDR.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
  } // verifyitemFlgs

  public lotus.domino.corba.ItemValue itemVal ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    if (__discriminator != UPD_ITEM_VAL.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ___itemVal;
  } // itemVal

  public void itemVal (lotus.domino.corba.ItemValue value)
  {
    __discriminator = UPD_ITEM_VAL.value;
    ___itemVal = value;
    __uninitialized = false;
  }

  private void verifyitemVal (int discriminator)
  {
    if (discriminator != UPD_ITEM_VAL.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
  } // verifyitemVal

  public int[] remoteID ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    if (__discriminator != UPD_APPEND_RESULT.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return ___remoteID;
  } // remoteID

  public void remoteID (int[] value)
  {
    __discriminator = UPD_APPEND_RESULT.value;
    ___remoteID = value;
    __uninitialized = false;
  }

  private void verifyremoteID (int discriminator)
  {
    if (discriminator != UPD_APPEND_RESULT.value)
      throw new org.omg.CORBA.BAD_OPERATION ();
  } // verifyremoteID

  public boolean notUsed ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifynotUsed (__discriminator);
    return ___notUsed;
  } // notUsed

  public void notUsed (boolean value)
  {
    // Integer.MIN_VALUE is none of the six named discriminators, so verifynotUsed lets the notUsed
    // getter through.
    __discriminator = Integer.MIN_VALUE;
    ___notUsed = value;
    __uninitialized = false;
  }

  private void verifynotUsed (int discriminator)
  {
    // The default branch owns every discriminator outside 1, 2, 3, 4, 5 and 7. For example, a
    // union read with discriminator 6 lands here and notUsed() returns its boolean, while a union
    // holding 3 makes notUsed() throw.
    if (discriminator != UPD_DOC_HDR.value &&
      discriminator != UPD_REPLACE_ITEM.value &&
      discriminator != UPD_APPEND_ITEM.value &&
      discriminator != UPD_ITEM_HDR.value &&
      discriminator != UPD_ITEM_VAL.value &&
      discriminator != UPD_APPEND_RESULT.value)
      return;
    throw new org.omg.CORBA.BAD_OPERATION ();
  } // verifynotUsed

} // class
