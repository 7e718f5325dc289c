/*
 * Plain public-field holder for a date and time stored as nine IDL longs, which DateTimeHelper
 * marshals field by field.
 */
package lotus.domino.corba;

public final class DateTime
  implements org.omg.CORBA.portable.IDLEntity
{
  public int year;
  public int month;
  public int day;
  public int hour;
  public int minute;
  public int second;
  public int hundredth;
  public int zone;
  public int dst;
  /**
   * Leaves every field at zero; DateTimeHelper.read then fills them one at a time.
   */
  public DateTime()
  {
  }

  public DateTime(int year, int month, int day, int hour, int minute, int second, int hundredth, int zone, int dst)
  {
    this.year = year;
    this.month = month;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
    this.hundredth = hundredth;
    this.zone = zone;
    this.dst = dst;
  }
}
