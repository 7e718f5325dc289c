/*
 * Holds a start and an end DateTime, both stored as given.
 */
package lotus.domino.corba;

public final class DateRange
  implements org.omg.CORBA.portable.IDLEntity
{
  public DateTime start;
  public DateTime end;
  public DateRange()
  {
  }

  public DateRange(DateTime start, DateTime end)
  {
    this.start = start;
    this.end = end;
  }
}
