/*
 * Groups a name, an IItem reference, an int type, a client id and an UpdateDoc union in one CORBA
 * struct, with public fields and a constructor that assigns each argument.
 */
package lotus.domino.corba;

public final class Transaction implements org.omg.CORBA.portable.IDLEntity
{        public String name = null;
  public lotus.domino.corba.IItem item = null;
  public int type = 0;
  public int clientId = 0;
  public lotus.domino.corba.UpdateDoc upd = null;

  public Transaction ()
  {
  } // ctor

  public Transaction (String _name, lotus.domino.corba.IItem _item, int _type, int _clientId, lotus.domino.corba.UpdateDoc _upd)
  {
    name = _name;
    item = _item;
    type = _type;
    clientId = _clientId;
    upd = _upd;
  } // ctor

} // class
