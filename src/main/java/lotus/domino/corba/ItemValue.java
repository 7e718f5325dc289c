package lotus.domino.corba;

/**
 *  This structure is used mainly to transport item data values.
 **/

public final class ItemValue implements org.omg.CORBA.portable.IDLEntity {

  /**
   * Throws BAD_OPERATION until some setter or _default has run; a freshly constructed ItemValue
   * has no readable branch.
   */
  public int discriminator () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return __discriminator;
  }

  // The following attributes include ones corresponding
  // to all values of the discriminator, even
  // if field names were not supplied in the .idl file.

  // A double value.
  public double DoubleValue () {
    // Each getter checks both initialization and that the active branch matches; reading the wrong
    // branch throws instead of returning a stale field.
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 1) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___DoubleValue;
  }

  // A double value.
  public void DoubleValue (double DoubleValue) {
    // Setting a branch switches the discriminator but does not clear fields of other branches;
    // they just become unreachable through the getters.
    __discriminator = 1;
    ___DoubleValue = DoubleValue;
    __uninitialized = false;
  }

  /**
   * The verify helpers repeat the branch check but are not called anywhere in this class.
   */
  private void verifyDoubleValue (int discriminator) {
    if (discriminator != 1) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private double ___DoubleValue;
  // A double value.

  // An array of double values.
  public double[] DoubleArray () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 2) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___DoubleArray;
  }

  // An array of double values.
  public void DoubleArray (double[] DoubleArray) {
    __discriminator = 2;
    ___DoubleArray = DoubleArray;
    __uninitialized = false;
  }

  private void verifyDoubleArray (int discriminator) {
    if (discriminator != 2) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private double[] ___DoubleArray;
  // An array of double values.

  // A string value.
  public String StringValue () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 3) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___StringValue;
  }

  // A string value.
  public void StringValue (String StringValue) {
    __discriminator = 3;
    ___StringValue = StringValue;
    __uninitialized = false;
  }

  private void verifyStringValue (int discriminator) {
    if (discriminator != 3) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private String ___StringValue;
  // A string value.

  // An array of string values.
  public String[] StringArray () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 4) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___StringArray;
  }

  // An array of string values.
  public void StringArray (String[] StringArray) {
    __discriminator = 4;
    ___StringArray = StringArray;
    __uninitialized = false;
  }

  private void verifyStringArray (int discriminator) {
    if (discriminator != 4) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private String[] ___StringArray;
  // An array of string values.

  // A date-time value.
  public DateTime TimeObject () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 5) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___TimeObject;
  }

  // A date-time value.
  public void TimeObject (DateTime TimeObject) {
    __discriminator = 5;
    ___TimeObject = TimeObject;
    __uninitialized = false;
  }

  private void verifyTimeObject (int discriminator) {
    if (discriminator != 5) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private DateTime ___TimeObject;
  // A date-time value.

  // A date-time range value.
  public DateRange RangeObject () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 6) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___RangeObject;
  }

  // A date-time range value.
  public void RangeObject (DateRange RangeObject) {
    __discriminator = 6;
    ___RangeObject = RangeObject;
    __uninitialized = false;
  }

  private void verifyRangeObject (int discriminator) {
    if (discriminator != 6) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private DateRange ___RangeObject;
  // A date-time range value.

  // An array of date-time values.
  public DateTime[] TimeArray () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 7) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___TimeArray;
  }

  // An array of date-time values.
  public void TimeArray (DateTime[] TimeArray) {
    __discriminator = 7;
    ___TimeArray = TimeArray;
    __uninitialized = false;
  }

  private void verifyTimeArray (int discriminator) {
    if (discriminator != 7) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private DateTime[] ___TimeArray;
  // An array of date-time values.

  // Reference item object.
  public IItem ItemObject () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 8) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___ItemObject;
  }

  // Reference item object.
  public void ItemObject (IItem ItemObject) {
    __discriminator = 8;
    ___ItemObject = ItemObject;
    __uninitialized = false;
  }

  private void verifyItemObject (int discriminator) {
    if (discriminator != 8) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private IItem ___ItemObject;
  // Reference item object.

  // Remaining values are not used: "blank" field name.
  public boolean notUsed () {
    if (__uninitialized) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    if (__discriminator != 0) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return ___notUsed;
  }

  // Remaining values are not used: "blank" field name.
  public void notUsed (boolean notUsed) {
    // Branch 0 is the empty value, matching NVT_EMPTY.
    __discriminator = 0;
    ___notUsed = notUsed;
    __uninitialized = false;
  }

  private void verifynotUsed (int discriminator) {
    if (discriminator != 0) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private boolean ___notUsed;
  // Remaining values are not used: "blank" field name.

  // Causes the discriminator to have a value which does not match
  // any of those corresponding to the union members.
  public void _default () {
    __discriminator = java.lang.Integer.MIN_VALUE;
    __uninitialized = false;
  }
  private int __discriminator;
  /**
   * Starts true so that reading any member before a setter call fails.
   */
  private boolean __uninitialized = true;
}
