/*
 * Fixes discriminator 3, which selects UpdateDoc's newVal appended-value branch.
 */
package lotus.domino.corba;

public interface UPD_APPEND_ITEM extends org.omg.CORBA.portable.IDLEntity
{ 
  /* constant declaration */
   public static final int value = (int)(3L);

} // interface
