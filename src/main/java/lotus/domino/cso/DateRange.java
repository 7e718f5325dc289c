package lotus.domino.cso;

import lotus.domino.JavaString;
import lotus.domino.NotesException;

/**
*
* A range of dates/times
*
*/
public class DateRange extends Base implements lotus.domino.DateRange
{
  // Constructor
  DateRange(Session p) {
    // Both ends start as fresh local DateTime objects, so the getters return them directly and
    // never build them from the empty structs in mydr.
    parent = p;
    mydr = new lotus.domino.corba.DateRange();
    mydr.start = new lotus.domino.corba.DateTime();
    mydr.end = new lotus.domino.corba.DateTime();
    sDateObj = new DateTime(p);
    eDateObj = new DateTime(p);
    resultHolder = new lotus.domino.corba.DateRangeHolder();
  }


  // Constructor
  DateRange(Session p, lotus.domino.corba.DateTime d1, lotus.domino.corba.DateTime d2) {
    // The structs are stored as given, and both DateTime fields stay null, so getStartDateTime and
    // getEndDateTime build their objects from mydr on first use.
    parent = p;
    mydr = new lotus.domino.corba.DateRange();
    mydr.start = d1;
    mydr.end = d2;
    resultHolder = new lotus.domino.corba.DateRangeHolder();
  }


  // Constructor
  DateRange(Session p, lotus.domino.DateTime d1, lotus.domino.DateTime d2) {
    parent = p;
    mydr = new lotus.domino.corba.DateRange();
    // mydr gets copies of the current values, but the DateTime objects are kept as well. Any later
    // change to those objects takes precedence over mydr wherever the range is read.
    mydr.start = ((DateTime)d1).getDateTimeData();
    mydr.end = ((DateTime)d2).getDateTimeData();
    sDateObj = (DateTime)d1;
    eDateObj = (DateTime)d2;
    resultHolder = new lotus.domino.corba.DateRangeHolder();
  }


  /**
  *
  * Get the current contents of this object
  *
  */
  lotus.domino.corba.DateRange getDateRangeData() {
    // Returns a new struct and never a reference to mydr. A cached DateTime object wins over the
    // stored struct, because the object may have been changed since mydr was last synced.
    lotus.domino.corba.DateRange temp = new lotus.domino.corba.DateRange();
    temp.start = new lotus.domino.corba.DateTime();
    temp.end = new lotus.domino.corba.DateTime();

    synchronized(this) {
      if (sDateObj == null) {

        // Copies rather than shares, so a caller changing the result cannot alter mydr.
        Utils.copyDateTime(mydr.start, temp.start);
      }
      else {
        temp.start = sDateObj.getDateTimeData();
      }

      if (eDateObj == null) {
        Utils.copyDateTime(mydr.end, temp.end);
      }
      else {
        temp.end = eDateObj.getDateTimeData();
      }
    }
    return temp;
  }


  /**
  *
  *  Called from parent's markInvalid()
  *
  * @exception NotesException Thrown  if superclass fails
  */

  void markInvalid() throws NotesException {
    // parent and the cached ends are cleared, so the getters and getText cannot be used on this
    // object afterwards.
    synchronized(this) {
      parent = null;
      eDateObj = null;
      sDateObj = null;
      super.markInvalid();
    }
  }


  /**
  *
  * Returns the Session object containing this DateRange.
  *
  * @return Session containing this DateRange
  */
  public lotus.domino.Session getParent(){
    return parent;
  }


  /**
  *
  * Returns the starting DateTime for this DateRange
  *
  * @return starting DateTime object
  * @exception NotesException
  */
  public lotus.domino.DateTime getStartDateTime() 
    throws NotesException {  

    synchronized(this) {
      if (sDateObj == null) {  
        // Built lazily from the stored start struct. The same object is returned on every later
        // call until setText or markInvalid clears it.
        sDateObj = new DateTime(parent, mydr.start);
      }
      return sDateObj;
    }
  }


  /**
  *
  * Sets the starting DateTime for this DateRange
  *
  * @param s New starting DateTime
  * @exception NotesException
  */
  public void setStartDateTime(lotus.domino.DateTime s)
  throws NotesException {
    // A null argument is rejected with error 4449 rather than clearing the start.
    if (s == null) {
      throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
    }
    // Only the object reference is stored. mydr.start catches up when getText runs, and
    // getDateRangeData reads the object directly.
    sDateObj = (DateTime)s;
  }


  /**
  *
  * Returns the ending DateTime for this DateRange
  *
  * @return ending DateTime object
  * @exception NotesException
  */
  public lotus.domino.DateTime getEndDateTime() 
    throws NotesException {  

    synchronized(this) {
      if (eDateObj == null) {
        // Built lazily from the stored end struct, in the same way as the start.
        eDateObj = new DateTime(parent, mydr.end);
      }
      return eDateObj;
    }
  }


  /**
  *
  * Sets the ending DateTime for this DateRange
  *
  * @param e New ending DateTime
  * @exception NotesException
  */
  public void setEndDateTime(lotus.domino.DateTime e)
    throws NotesException {
    if (e == null) {
      throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
    }
    eDateObj = (DateTime)e;
  }

  /**
  * 
  * Returns external text representation of this DateRange
  *
  * @return  String representing the DateRange
  * @exception NotesException
  */
  public String getText() throws NotesException {
    synchronized(this) {
      // mydr is refreshed from the cached objects before the remote call, so the text reflects
      // changes made through those objects.
      if (sDateObj != null) {
        mydr.start = sDateObj.getDateTimeData();
      }
      if (eDateObj != null) {
        mydr.end = eDateObj.getDateTimeData();
      }
      return parent.getRSession().getRangeText(mydr);
    }
  }


  /**
  *
  * Returns external text representation of this DateRange
  *
  * @return String representing the DateRange
  */
  public String toString() {
    // Any failure, including use after markInvalid, yields null instead of an exception.
    try {
      return getText();
    }
    catch (Exception e) {
      return null;
    }
  }


  /*
  * 
  * Sets the DateRange from its external text representation
  *
  * @param range_string String representing the DateRange
  * @exception NotesException
  */
  public void setText(String range_string) 
    throws NotesException {

    synchronized(this) {
      // The holder carries the current values in, and the remote call replaces them with the
      // parsed range.
      resultHolder.value = getDateRangeData();
      parent.getRSession().setRangeText(range_string, resultHolder);
      // Field copies keep mydr's own structs instead of pointing them at the holder's.
      Utils.copyDateTime(resultHolder.value.start, mydr.start);
      Utils.copyDateTime(resultHolder.value.end, mydr.end);
      // The cached ends are dropped so the getters rebuild them from the new values. DateTime
      // objects handed out earlier are no longer linked to this range.
      sDateObj = null;
      eDateObj = null;
    }
  }


  // Data
  transient private Session parent;
  transient private lotus.domino.corba.DateRange  mydr;
  transient private DateTime sDateObj;
  transient private DateTime eDateObj;
  // used to retrieve result of a remote method that changes mydr
  transient private lotus.domino.corba.DateRangeHolder resultHolder;

} // end DateRange
