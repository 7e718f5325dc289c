/*
 * Streamable wrapper that carries an IViewEntryCollection reference through out and inout
 * parameters, marshalling it through IViewEntryCollectionHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IViewEntryCollectionHolder implements org.omg.CORBA.portable.Streamable {
  public lotus.domino.corba.IViewEntryCollection value = null;
  public IViewEntryCollectionHolder () {}
  public IViewEntryCollectionHolder (IViewEntryCollection initial) {value = initial;}
  /**
   * Replaces whatever value held with the reference read from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i) {value = IViewEntryCollectionHelper.read (i);}
  public void _write (org.omg.CORBA.portable.OutputStream o) {IViewEntryCollectionHelper.write (o, value);}
 public TypeCode _type () {return IViewEntryCollectionHelper.type ();}
}
