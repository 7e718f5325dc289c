/*
 * Streamable holder used when an IView reference is passed as an out or inout argument.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IViewHolder implements org.omg.CORBA.portable.Streamable {
  public lotus.domino.corba.IView value = null;
  public IViewHolder () {}
  public IViewHolder (IView initial) {value = initial;}
  /**
   * Replaces the held reference with one read through IViewHelper.
   */
  public void _read (org.omg.CORBA.portable.InputStream i) {value = IViewHelper.read (i);}
  public void _write (org.omg.CORBA.portable.OutputStream o) {IViewHelper.write (o, value);}
 public TypeCode _type () {return IViewHelper.type ();}
}
