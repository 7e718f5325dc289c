/*
 * Joins the outline entry operations with IBase and CORBA's IDLEntity marker into one remote
 * interface.
 */
package lotus.domino.corba;

import org.omg.CORBA.portable.IDLEntity;

public interface IOutlineEntry extends IOutlineEntryOperations, IBase, IDLEntity 

{
}
