/*
 * Holder for IViewEntry out and inout parameters, with all marshalling delegated to
 * IViewEntryHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IViewEntryHolder implements org.omg.CORBA.portable.Streamable {
  public lotus.domino.corba.IViewEntry value = null;
  public IViewEntryHolder () {}
  public IViewEntryHolder (IViewEntry initial) {value = initial;}
  /**
   * Overwrites value with the reference read through IViewEntryHelper.
   */
  public void _read (org.omg.CORBA.portable.InputStream i) {value = IViewEntryHelper.read (i);}
  public void _write (org.omg.CORBA.portable.OutputStream o) {IViewEntryHelper.write (o, value);}
 public TypeCode _type () {return IViewEntryHelper.type ();}
}
