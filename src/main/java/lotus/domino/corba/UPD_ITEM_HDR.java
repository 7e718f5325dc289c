/*
 * Fixes discriminator 4, which selects UpdateDoc's itemFlgs branch of item flags.
 */
package lotus.domino.corba;

public interface UPD_ITEM_HDR extends org.omg.CORBA.portable.IDLEntity
{ 
  /* constant declaration */
   public static final int value = (int)(4L);

} // interface
