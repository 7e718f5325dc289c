/*
 * Fixes discriminator 2, which selects UpdateDoc's repVal replaced-value branch.
 */
package lotus.domino.corba;

public interface UPD_REPLACE_ITEM extends org.omg.CORBA.portable.IDLEntity
{ 
  /* constant declaration */
   public static final int value = (int)(2L);

} // interface
