/*
 * Adds only getParent, which returns an IView, to IBaseOperations.
 */
package lotus.domino.corba;

public interface IViewEntryOperations  extends IBaseOperations {
  lotus.domino.corba.IView getParent() throws lotus.domino.NotesException;
} // interface IViewEntryOperations
