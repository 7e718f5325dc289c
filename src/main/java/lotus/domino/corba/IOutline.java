/*
 * Joins the outline operations with IBase and CORBA's IDLEntity marker into one remote interface.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public interface IOutline extends IOutlineOperations, IBase, IDLEntity 

{
}
