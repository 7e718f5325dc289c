/*
 * Holds three short level values and an int array. The constructor stores the array reference
 * without copying it.
 */
package lotus.domino.corba;

public final class CollectionPos
  implements org.omg.CORBA.portable.IDLEntity
{
  public short level = (short)0;
  public short minLevel = (short)0;
  public short maxLevel = (short)0;
  /**
   * The holder writes this as a count plus elements, so it must not be null when the holder writes
   * it.
   */
  public int[] tumbler;
  public CollectionPos()
  {
  }

  public CollectionPos(short level, short minLevel, short maxLevel, int[] tumbler)
  {
    this.level = level;
    this.minLevel = minLevel;
    this.maxLevel = maxLevel;
    this.tumbler = tumbler;
  }
}
