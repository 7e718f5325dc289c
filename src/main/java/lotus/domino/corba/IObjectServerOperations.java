/*
 * Declares two ways to open a session, with user and password or with a cookie, each sending
 * client and required protocol versions.
 */
package lotus.domino.corba;

public interface IObjectServerOperations extends lotus.domino.corba.IBaseOperations 

{
   SessionData createSession(ProtocolVersion clientVersion, ProtocolVersion requiredVersion, String   user, String password) throws lotus.domino.NotesException;
   SessionData createSessionWithCookie(ProtocolVersion clientVersion, ProtocolVersion requiredVersion, String   cookie) throws lotus.domino.NotesException;
}
