/*
 * Holder that lets IViewNavigator references serve as out or inout parameters, marshalling through
 * IViewNavigatorHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IViewNavigatorHolder implements org.omg.CORBA.portable.Streamable {
  public lotus.domino.corba.IViewNavigator value = null;
  public IViewNavigatorHolder () {}
  public IViewNavigatorHolder (IViewNavigator initial) {value = initial;}
  /**
   * Replaces value with the reference read from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i) {value = IViewNavigatorHelper.read (i);}
  public void _write (org.omg.CORBA.portable.OutputStream o) {IViewNavigatorHelper.write (o, value);}
 public TypeCode _type () {return IViewNavigatorHelper.type ();}
}
