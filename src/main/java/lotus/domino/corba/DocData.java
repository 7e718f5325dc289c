/*
 * Pairs a document header with the array of its item data, so a document and its items move as one
 * struct.
 */
package lotus.domino.corba;

final public class DocData implements org.omg.CORBA.portable.IDLEntity
{
  public lotus.domino.corba.DocHeader doc;
  public lotus.domino.corba.ItemData items[];

  public DocData ()
  {
  } // ctor

  public DocData (lotus.domino.corba.DocHeader _doc, lotus.domino.corba.ItemData[] _items)
  {
    doc = _doc;
    items = _items;
  } // ctor

} // class DocData
