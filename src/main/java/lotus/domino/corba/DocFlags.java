/*
 * Three send-time options for a document, encrypt, save and sign, each false until set.
 */
package lotus.domino.corba;

final public class DocFlags implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isEncryptOnSend = false;
  public boolean isSaveMessageOnSend = false;
  public boolean isSignOnSend = false;

  public DocFlags ()
  {
  } // ctor

  public DocFlags (boolean _isEncryptOnSend, boolean _isSaveMessageOnSend, boolean _isSignOnSend)
  {
    isEncryptOnSend = _isEncryptOnSend;
    isSaveMessageOnSend = _isSaveMessageOnSend;
    isSignOnSend = _isSignOnSend;
  } // ctor

} // class DocFlags
