/*
 * Fixes discriminator 7, which selects UpdateDoc's remoteID branch of unsigned longs.
 */
package lotus.domino.corba;

public interface UPD_APPEND_RESULT extends org.omg.CORBA.portable.IDLEntity
{ 
  /* constant declaration */
   public static final int value = (int)(7L);

} // interface
