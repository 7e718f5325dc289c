/*
 * Fixes 6. UpdateDoc has no named branch for it, so it selects notUsed.
 */
package lotus.domino.corba;

public interface UPD_ITEM_RM extends org.omg.CORBA.portable.IDLEntity
{ 
  /* constant declaration */
   public static final int value = (int)(6L);

} // interface
