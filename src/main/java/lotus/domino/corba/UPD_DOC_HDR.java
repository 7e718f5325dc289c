/*
 * Fixes discriminator 1, which selects UpdateDoc's docFlgs branch of three booleans.
 */
package lotus.domino.corba;

public interface UPD_DOC_HDR extends org.omg.CORBA.portable.IDLEntity
{ 
  /* constant declaration */
   public static final int value = (int)(1L);

} // interface
