package lotus.domino.corba;

/**
  *  Holds a name together with the Domino objects it refers to.
  **/

public final class NameAndObject implements org.omg.CORBA.portable.IDLEntity {
  /**
   * All references start null; any object fields the caller does not set stay null.
   */
  public NameAndObject() {}

  /**
   * Takes one parameter per field in declaration order, so several adjacent parameters of
   * different interface types must be passed in exactly this order.
   */
  public NameAndObject(String _name, lotus.domino.corba.IBase _baseObject,
    lotus.domino.corba.IForm _formObject, lotus.domino.corba.IAgent _agentObject,
    lotus.domino.corba.IEmbeddedObject _embedObject, lotus.domino.corba.IView _viewObject,
    lotus.domino.corba.IDatabase _databaseObject, lotus.domino.corba.IDocument _documentObject,
    lotus.domino.corba.IObjectServer _dominoObject, int[] _remoteID) {
    name = _name;
    baseObject = _baseObject;
    formObject = _formObject;
    agentObject = _agentObject;
    embedObject = _embedObject;
    viewObject = _viewObject;
    databaseObject = _databaseObject;
    documentObject = _documentObject;
    dominoObject = _dominoObject;
    // The array is stored by reference, not copied, so changes the caller makes later are visible
    // through this structure.
    remoteID = _remoteID;
  }

  /** The name. */
  public String name;

  /** The base object. */
  public lotus.domino.corba.IBase baseObject;

  /** The form object. */
  public lotus.domino.corba.IForm formObject;

  /** The agent object. */
  public lotus.domino.corba.IAgent agentObject;

  /** The embedded object. */
  public lotus.domino.corba.IEmbeddedObject embedObject;

  /** The view object. */
  public lotus.domino.corba.IView viewObject;

  /** The database object. */
  public lotus.domino.corba.IDatabase databaseObject;

  /** The document object. */
  public lotus.domino.corba.IDocument documentObject;

  /** The object server. */
  public lotus.domino.corba.IObjectServer dominoObject;

  /** The remote ID. */
  public int[] remoteID;
}
