/*
 * Declares the operations of a remote date-time object. Most setters and adjust hand back the
 * updated DateTime structure through a DateTimeHolder argument, while the timeDifference methods
 * compare against either a DateTime structure or an IDateTime reference.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDateTimeOperations
    extends IBaseOperations
{

  /**
   * Under the CORBA holder mapping the call sets holder.value, so the caller reads the result from
   * the holder after the call returns.
   */
  public abstract void setAnyDate(DateTimeHolder holder)
      throws NotesException;

  public abstract void setAnyTime(DateTimeHolder holder)
      throws NotesException;

  public abstract void adjust(int unit, int amount, boolean preserveLocalTime, DateTimeHolder holder)
      throws NotesException;

  public abstract void convertToZone(int zone, boolean dst)
      throws NotesException;

  public abstract boolean getIsDST()
      throws NotesException;

  public abstract int getTimeZone()
      throws NotesException;

  public abstract String getDateTime(int format)
      throws NotesException;

  public abstract String getZoneTime()
      throws NotesException;

  public abstract void setLocalTimeString(String time, DateTimeHolder holder)
      throws NotesException;

  public abstract void setDateTimeFromJava(DateTimeHolder holder)
      throws NotesException;

  public abstract void setLocalTime(int hour, int minute, int second, int hundredth, DateTimeHolder holder)
      throws NotesException;

  public abstract void setLocalDate(int year, int month, int day, boolean preserveLocalTime, DateTimeHolder holder)
      throws NotesException;

  /**
   * Each Struct and plain pair differs only in taking a DateTime structure or an IDateTime
   * reference; the Dbl variants return double instead of int.
   */
  public abstract int timeDifferenceStruct(DateTime other)
      throws NotesException;

  public abstract int timeDifference(IDateTime other)
      throws NotesException;

  public abstract double timeDifferenceStructDbl(DateTime other)
      throws NotesException;

  public abstract double timeDifferenceDbl(IDateTime other)
      throws NotesException;
}//end interface IDateTimeOperations
