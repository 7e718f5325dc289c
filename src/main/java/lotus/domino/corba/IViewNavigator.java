package lotus.domino.corba;

/**
 * This interface defines IViewNavigator
 *
 */
public interface IViewNavigator  extends IViewNavigatorOperations, IBase,org.omg.CORBA.portable.IDLEntity {
} // interface IViewNavigator
