/*
 * Joins the rich text operations with IItem and CORBA's IDLEntity marker into one remote
 * interface.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public interface IRichTextItem extends IRichTextItemOperations, IItem, IDLEntity 

{
}
