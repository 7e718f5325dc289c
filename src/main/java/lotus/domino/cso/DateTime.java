package lotus.domino.cso;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.DateTimeHolder;
import lotus.domino.corba.IDateTime;

/**
* The DateTime class represents a combination date and time value.  Date and time can be set together or separately.
*/
public class DateTime extends Base implements lotus.domino.DateTime {

  // data
  transient private Session parent;
  transient private IDateTime rDate;
  transient private lotus.domino.corba.DateTime dtData;
  // used to retrieve result when remote method changes dtData
  transient private DateTimeHolder resultHolder;

  // constructor
  DateTime(Session s) {
    super(null, s);
    parent = s;

    // -1 marks the date and time parts as unset. toJavaDate rejects a value whose year and hour
    // are both -1.
    dtData = new lotus.domino.corba.DateTime();
    dtData.year = -1;
    dtData.month = -1;
    dtData.day = -1;
    dtData.hour = -1;
    dtData.minute = -1;
    dtData.second = -1;
    dtData.hundredth = 0;
    dtData.zone = 0;
    dtData.dst = 0;
    resultHolder = new DateTimeHolder();	
  }


  // constructor taking a corba DateTime struct
  DateTime(Session s, lotus.domino.corba.DateTime d) 
          throws NotesException {
    super(null, s);
    parent = s;
    dtData = new lotus.domino.corba.DateTime();
    resultHolder = new DateTimeHolder();	
    // A null struct means a wildcard date and time. Both calls create the remote object here.
    if (d == null) {
      setAnyDate();
      setAnyTime();
    }
    else {
        Utils.copyDateTime(d, dtData);
    }
  }


  // constructor taking a java Date value
  DateTime(Session s, java.util.Date d) 
    throws NotesException {

    super(null, s);
    parent = s;
    dtData = new lotus.domino.corba.DateTime();
    resultHolder = new DateTimeHolder();
    // A null Date throws 4045. The date is converted to GMT fields, then normalized by the remote
    // object.
    setLocalTime(d);    
  }


  /**
  *
  * Returns a copy of the corba DateTime value.
  *
  */
  lotus.domino.corba.DateTime getDateTimeData() {

    lotus.domino.corba.DateTime temp = new lotus.domino.corba.DateTime();

    // The copy is taken under the dtData lock, and callers get an independent struct.
    synchronized(dtData) {
      Utils.copyDateTime(dtData, temp);
    }
    return temp;
  }


  /**
  *
  * Transfer a java date to this object.
  *
  */
  private void setJavaDate(java.util.Date d) {

    // Fields are taken in GMT and zone/dst are set to 0. Calendar months are zero-based, so
    // January (0) is stored as 1. Hundredths are always 0.
    Calendar c = Calendar.getInstance();
    c.setTimeZone(TimeZone.getTimeZone("GMT"));
    c.setTime(d);

    synchronized(dtData) {
      dtData.year = c.get(Calendar.YEAR);
      dtData.month = c.get(Calendar.MONTH)+1;
      dtData.day = c.get(Calendar.DATE);
      dtData.hour = c.get(Calendar.HOUR_OF_DAY);
      dtData.minute = c.get(Calendar.MINUTE);
      dtData.second = c.get(Calendar.SECOND);
      dtData.hundredth = 0;
      dtData.zone = 0;
      dtData.dst = 0;
    }
  }


  /**
  *
  * Get a DateTime corba reference, to be used when calling a remote method.
  * Create the corba object if it's not already present.
  *
  */
  private void makeRDate() throws NotesException {

    // The remote object is created at most once per instance. It is initialized from dtData as it
    // stands at that moment.
    synchronized(dtData) {
      if (rDate == null) {
        rDate = parent.getRSession().createDateTimeObject(dtData);
        super.setRBase(rDate);
      }
    }
  }


  /**
  *
  * Adjust this date/time by amount units and copy the result back into the java data.
  * Units: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second.
  *
  */
  private void doAdjust(int unit, int amount, boolean preserveLocalTime) throws NotesException {

    // The remote object must exist before adjusting. The units are 0 year, 1 month, 2 day, 3 hour,
    // 4 minute, 5 second.
    makeRDate();

    synchronized(this) {
      // The remote result is copied back, so the local struct mirrors the adjusted remote value.
      rDate.adjust(unit, amount, preserveLocalTime, resultHolder);
      Utils.copyDateTime(resultHolder.value, dtData);
    }
  }


  /**
  *
  * Return the remote datetime
  *
  */
  IDateTime getRDateTime() {
    return rDate;
  }


  /**
  *
  *  Called from parent's markInvalid()
  *
  * @exception NotesException Thrown
  */
  void markInvalid() throws NotesException {
    synchronized(this) {
      parent = null;
      rDate = null;
      super.markInvalid();
    }
  }


  /**
  * 
  * Returns the Session containing the DateTime
  *
  * @return  Session containing the DateTime
  */
  public lotus.domino.Session getParent(){
    return parent;
  }


  /**
  *
  * Returns the value of this DateTime as a java.util.Date
  *
  * @return This DateTime as a java.util.Date
  * @exception NotesException 
  */
  public Date toJavaDate() 
    throws NotesException {

    Calendar c = Calendar.getInstance();
    c.setTimeZone(TimeZone.getTimeZone("GMT"));
    synchronized(dtData) {
      // Only a value with both parts unset is rejected. If only the date is set, the time fields
      // keep the current GMT time from getInstance. If only the time is set, the date is today's
      // GMT date.
      if (dtData.year == -1 && dtData.hour == -1)
        throw new NotesException(4045, 
                JavaString.getString("invalid_date"));
      if (dtData.year >= 0) {
        c.set(Calendar.YEAR, dtData.year); 
        c.set(Calendar.MONTH, dtData.month-1);
        c.set(Calendar.DATE, dtData.day);
      }
      if (dtData.hour >= 0) {
        c.set(Calendar.HOUR_OF_DAY, dtData.hour);
        c.set(Calendar.MINUTE, dtData.minute);
        c.set(Calendar.SECOND, dtData.second);
        c.set(Calendar.MILLISECOND, 0);
      }
    }
    // Forces Calendar to recompute its fields after the individual set calls.
    c.setTime(c.getTime()); // force recalculation
    return c.getTime();
  }


  /**
  * 
  * Returns the date part as a string
  *
  * @return the date part as a string
  * @exception NotesException 
  */
  public String getDateOnly() 
    throws NotesException {
      makeRDate();
      // Selector codes for getDateTime used here: 0 local, 1 GMT, 2 date only, 3 time only.
      return rDate.getDateTime(IDateTime.DT_DATE_ONLY);
    }


  /**
  *
  * Returns the time part as a string
  *
  * @return the time part as a string
  * @exception NotesException 
  */
  public String getTimeOnly() 
    throws NotesException {
      makeRDate();
      return rDate.getDateTime(IDateTime.DT_TIME_ONLY);
    }


  /**
  *
  * Returns the gmt date/time as a string
  *
  * @return the gmt date/time as a string
  * @exception NotesException 
  */
  public String getGMTTime() 
    throws NotesException {
      makeRDate();
      return rDate.getDateTime(IDateTime.DT_GMT);
    }


  /**
  *
  * Returns true if this DateTime is in daylight savings time
  *
  * @return true if this DateTime is in daylight savings time
  * @exception NotesException 
  */
  public boolean isDST()
      throws NotesException { 
        // The remote object is created only when the year is unset. The flag is read from the
        // local struct and is not refreshed from the remote side.
        if (dtData.year < 0)
          makeRDate();
        if (dtData.dst != 1)
          return false;
        else
          return true;
      }


  /**
  *
  * Returns the time zone stored in this DateTime.
  *
  * @return the time zone
  * @exception NotesException 
  */
  public int getTimeZone() 
    throws NotesException { 

    // The zone comes from the local struct. It is set by convertToZone and by remote results
    // copied back.
    if (dtData.year < 0)
      makeRDate();
    return dtData.zone;
  }


  /**
  *
  * Returns the local date/time as a string
  *
  * @return Contents of this DateTime as a formatted local date/time
  * @exception NotesException 
  */
  public String getLocalTime()
      throws NotesException { 
        makeRDate();
        return rDate.getDateTime(IDateTime.DT_LOCAL);
      }


  /**
  *
  * Returns contents of DateTime as a formatted local date/time
  *
  * @return Contents of this DateTime as a formatted local date/time
  */
  public String toString() {
    try {
      return getLocalTime();
    }
    catch (Exception e) {
      return null;
    }
  }


  /**
  *
  * Sets the contents of a DateTime object, given its formatted representation.
  *
  * @param d Formatted local date/time
  * @exception NotesException 
  */
  public void setLocalTime(String d)
      throws NotesException {

      // A null or empty string throws 4045 before any remote call.
      if ((d == null) || (d.length() == 0)) {
        throw new NotesException(4045, 
          JavaString.getString("invalid_date"));
      }      
      makeRDate();
      synchronized(this) {
        rDate.setLocalTimeString(d, resultHolder);
        Utils.copyDateTime(resultHolder.value, dtData);
      }
    }


  /**
  *
  * Sets the date and time of this object from a java date.
  *
  * @param d A java date/time value
  * @exception NotesException 
  */
  public void setLocalTime(java.util.Date d)
      throws NotesException {

      if (d == null) {
        throw new NotesException(4045, 
          JavaString.getString("invalid_date"));
      }
      // dtData is filled first, so a remote object created by makeRDate starts from the new value.
      // The result of the remote round trip then overwrites dtData.
      setJavaDate(d);
      makeRDate();
      // A fresh struct each call stops the remote result from aliasing dtData.
      resultHolder.value = new lotus.domino.corba.DateTime();
      synchronized(this) {
        Utils.copyDateTime(dtData, resultHolder.value);
        rDate.setDateTimeFromJava(resultHolder);
        Utils.copyDateTime(resultHolder.value, dtData);
      }
    }


  /**
  *
  * Sets the local calendar date of the DateTime.
  *
  * @param y Local year
  * @param m Local month (1-12)
  * @param d Local day of month (1-31)
  * @exception NotesException 
  */
  public void setLocalDate(int y, int m, int d)
      throws NotesException { 
        makeRDate();
        synchronized(this) {
          rDate.setLocalDate(y, m, d, false, resultHolder);
          Utils.copyDateTime(resultHolder.value, dtData);
        }
      }


  /**
  *
  * Sets the local calendar date of the DateTime.
  *
  * @param y  Year
  * @param m  Month (1-12)
  * @param d  Day of month (1-31)
  * @param ds Flag passed on to the remote object
  * @exception NotesException 
  */
  public void setLocalDate(int y, int m, int d, boolean ds)
      throws NotesException { 
        makeRDate();
        synchronized(this) {
          rDate.setLocalDate(y, m, d, ds, resultHolder);
          Utils.copyDateTime(resultHolder.value, dtData);
        }
      }


  /**
  *
  * Sets the local time of day.
  *
  * @param h Local hour (0-23)
  * @param min Local minute (0-59)
  * @param s Local second (0-59)
  * @param t Local hundredth of second (0-99)
  * @exception NotesException 
  */
  public void setLocalTime(int h, int min, int s, int t) 
      throws NotesException {
        makeRDate();
        synchronized(this) {
          rDate.setLocalTime(h,min,s,t, resultHolder);
          Utils.copyDateTime(resultHolder.value, dtData);
        }
      }


  /**
  *
  * Sets the date part to "any date"
  *
  * @exception NotesException 
  */
  public void setAnyDate() 
    throws NotesException {
      makeRDate();
      synchronized(this) {
        rDate.setAnyDate(resultHolder);
        Utils.copyDateTime(resultHolder.value, dtData);
      }
   }


  /**
  *
  * Sets the time part to "any time"
  *
  * @exception NotesException 
  */
  public void setAnyTime() 
    throws NotesException {
      makeRDate();
      synchronized(this) {
        rDate.setAnyTime(resultHolder);
        Utils.copyDateTime(resultHolder.value, dtData);
      }
   }


  /**
  *
  * Sets date and time to the current date and time.
  *
  * @exception NotesException 
  */
  public void setNow()
      throws NotesException { 

      // The time zone and the setTime call do not change the instant. setLocalTime converts the
      // current moment through GMT fields.
      Calendar c = Calendar.getInstance();
      c.setTimeZone(TimeZone.getTimeZone("GMT"));
      c.setTime(c.getTime());

      setLocalTime(c.getTime()); 
   }


  /**
  *
  * Returns an extended formatting which includes the Date, time and time zone.
  *
  * @return DateTime as a zone formatted string
  * @exception NotesException 
  */
  public String getZoneTime()
      throws NotesException { 
        makeRDate();
        return rDate.getZoneTime();
      }


  /**
  *
  * Adjusts the object containing the date up or down by a number of days.
  *
  * @param day Number of days (positive or negative) to adjust date.
  * @exception NotesException 
  */
  public void adjustDay(int day)
      throws NotesException { 
        // Unit 2 means days. The single-argument form passes false for the flag.
        doAdjust(IDateTime.ADJ_DAY, day, false); 
      }


  /**
  *
  * Adjusts the object containing the date up or down by a number of days.
  *
  * @param day     Number of days (positive or negative) to adjust date.
  * @param convert Flag passed on to the remote object.
  * @exception NotesException 
  */
  public void adjustDay(int day, boolean convert)
      throws NotesException {
        doAdjust(IDateTime.ADJ_DAY, day, convert);
      }


  /**
  *
  * Adjusts the object containing the date and  time up or down by a number of calendar months.
  *
  * @param month   Number of months (positive or negative) to adjust date.
  * @exception NotesException 
  */
  public void adjustMonth(int month)
      throws NotesException {
       doAdjust(IDateTime.ADJ_MONTH, month, false); 
      }


  /**
  *
  * Adjusts the date up or down by a number of calendar months.
  *
  * @param month   Number of calendar months (positive or negative) to adjust date.
  * @param convert Flag passed on to the remote object.
  * @exception NotesException 
  */
  public void adjustMonth(int month, boolean convert)
      throws NotesException {
      doAdjust(IDateTime.ADJ_MONTH, month, convert);
    }


  /**
  *
  * Adjusts the date up or down by a number of calendar years.
  *
  * @param year    Number of calendar years (positive or negative) to adjust date.
  * @exception NotesException 
  */
  public void adjustYear(int year)
      throws NotesException {
        doAdjust(IDateTime.ADJ_YEAR, year, false);
      }


  /**
  *
  * Adjusts the date up or down by a number of calendar years.
  *
  * @param year    Number of calendar years (positive or negative) to adjust date.
  * @param convert Flag passed on to the remote object.
  * @exception NotesException 
  */
  public void adjustYear(int year, boolean convert)
      throws NotesException {
        doAdjust(IDateTime.ADJ_YEAR, year, convert);
      }


  /**
  *
  * Adjusts the time up or down by a number of hours.
  *
  * @param hour    Number of hours (positive or negative) to adjust the time.
  * @exception NotesException 
  */
  public void adjustHour(int hour)
      throws NotesException {
        doAdjust(IDateTime.ADJ_HOUR, hour, false);
      }


   /**
  *
  * Adjusts the time up or down by a number of hours.
  *
  * @param hour    Number of hours (positive or negative) to adjust the time.
  * @param convert Flag passed on to the remote object.
  * @exception NotesException 
  */
  public void adjustHour(int hour, boolean convert)
      throws NotesException {
        doAdjust(IDateTime.ADJ_HOUR, hour, convert);
      }


  /**
  *
  * Adjusts the time up or down by a number of minutes.
  *
  * @param minute  Number of minutes (positive or negative) to adjust the time.
  * @exception NotesException 
  */
  public void adjustMinute(int minute)
      throws NotesException {
        doAdjust(IDateTime.ADJ_MINUTE, minute, false);
      }


  /**
  *
  * Adjusts the time up or down by a number of minutes.
  *
  * @param minute  Number of minutes (positive or negative) to adjust the time.
  * @param convert Flag passed on to the remote object.
  * @exception NotesException 
  */
  public void adjustMinute(int minute, boolean convert)
      throws NotesException {
        doAdjust(IDateTime.ADJ_MINUTE, minute, convert);
      }


  /**
  *
  * Adjusts the time up or down by a number of seconds.
  *
  * @param second Number of seconds (positive or negative) to adjust the time.
  * @exception NotesException 
  */
  public void adjustSecond(int second)
      throws NotesException {
        doAdjust(IDateTime.ADJ_SECOND, second, false);
      }


  /**
  *
  * Adjusts the time up or down by a number of seconds.
  *
  * @param second Number of seconds (positive or negative) to adjust the time.
  * @param convert  Flag passed on to the remote object.
  * @exception NotesException 
  */
  public void adjustSecond(int second, boolean convert)
      throws NotesException {
        doAdjust(IDateTime.ADJ_SECOND, second, convert);
      }


  /**
  *
  * Converts the time to a specified time zone and records the zone and
  * daylight savings flag locally.
  *
  * @param zone Time zone for conversion
  * @param dst If true, daylight savings time is in effect.
  * @exception NotesException 
  */
  public void convertToZone(int zone, boolean dst)
     throws NotesException {

       // The remote value is converted, but only zone and dst are updated locally. The date and
       // time fields in dtData are not refreshed.
       makeRDate();
       synchronized(dtData) {
         rDate.convertToZone(zone, dst);
         dtData.zone = zone;
         if (dst)
           dtData.dst = 1;
         else
           dtData.dst = 0;
       }
     }


  /**
  *
  * Returns the difference between one time and another.
  *
  * @param dt Another DateTime object
  * @return difference between this object and given DateTime
  * @exception NotesException 
  */
  public int timeDifference(lotus.domino.DateTime dt)
      throws NotesException { 

        makeRDate();
        // If the other object has no remote instance, its struct is sent instead, so no remote
        // object is created for it. The argument must be this package's DateTime, or the cast
        // fails.
        if (((DateTime)dt).rDate == null)
          return rDate.timeDifferenceStruct(((DateTime)dt).dtData);
        else        
          return rDate.timeDifference(((DateTime)dt).rDate);
      }


  /**
  *
  * Returns the difference between one time and another.
  *
  * @param dt Another DateTime object
  * @return difference (as a double) between this object and given DateTime
  * @exception NotesException 
  */
  public double timeDifferenceDouble(lotus.domino.DateTime dt)
      throws NotesException { 

        makeRDate();
        // The same choice between struct and remote reference as timeDifference, returning a
        // double.
        if (((DateTime)dt).rDate == null)
          return rDate.timeDifferenceStructDbl(((DateTime)dt).dtData);
        else        
          return rDate.timeDifferenceDbl(((DateTime)dt).rDate);
      }
} // end DateTime
