package lotus.domino.corba;

/** The data in this structure corresponds to API version VERSION_502 */
public final class MIMEEntityData502 implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * All fields start null; write in MIMEEntityDataStructsHelper writes the strings directly, so
   * fill them before marshalling.
   */
  public MIMEEntityData502() { }

/** The header type for the MIME entity */
  public String contentType; 

/** The header subtype for the MIME entity */
  public String contentSubType;
  
/** A string containing the MIME headers */
  public String headers;

/** A reference to the MIME entity object. */
  public IMIMEEntity MIMEObject; 

  /**
   * Plain field assignment, with no copying or null checks.
   */
  public MIMEEntityData502(String _contentType, String _contentSubType,
    String _headers, IMIMEEntity _MIMEObject)
  {
    contentType = _contentType;
    contentSubType = _contentSubType;
    headers = _headers;
    MIMEObject = _MIMEObject;
  }
}
