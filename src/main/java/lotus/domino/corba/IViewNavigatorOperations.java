/*
 * Adds getStartPos to IBaseOperations; it fills a caller-supplied CollectionPosHolder instead of
 * returning a value.
 */
package lotus.domino.corba;

public interface IViewNavigatorOperations  extends IBaseOperations {
  void getStartPos(CollectionPosHolder startPos) throws lotus.domino.NotesException;
} // interface IViewNavigatorOperations
