/*
 * Fixes discriminator 5, which selects UpdateDoc's itemVal item-value branch.
 */
package lotus.domino.corba;

public interface UPD_ITEM_VAL extends org.omg.CORBA.portable.IDLEntity
{ 
  /* constant declaration */
   public static final int value = (int)(5L);

} // interface
