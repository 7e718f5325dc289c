package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.IDateTime;
import lotus.domino.corba.IDbDirectory;
import lotus.domino.corba.NameAndObject;

/**
* The DbDirectory class represents the directory of databases on a server.
*/
public class DbDirectory extends Base implements lotus.domino.DbDirectory
{
  // Constructor
  DbDirectory(Session s, IDbDirectory d) 
    throws NotesException {
    super(d, s);
    lSession = s;
    rDir = d;
  }

  /**
  *
  * Used to create a database in the directory. If the creation is successful, then an instance
  * of the created database is returned.  If the creation fails, an exception is thrown.
  *
  * @param filepath The relative path (e.g. "sales/orders.nsf") of the new database
  * @return Database It created
  * @exception NotesException If database not created
  */
  public lotus.domino.Database createDatabase(String filepath)
      throws NotesException
  {

    // The single-argument form always passes true for UseMax.
    DbCache retVal = rDir.createDatabase(filepath, true);
    return new Database(lSession, retVal);

  } // end of createDatabase()


  /**
  *
  * Used to create a database in the directory for the current server. If creation is
  * successful, then an instance of the created database is returned. If creation fails,
  * then an exception is thrown.
  *
  * @param pathname Name of database (e.g. sales\orders.nsf)
  * @param UseMax Format flag passed on to the remote object.
  * @exception NotesException If database not created
  */
  public lotus.domino.Database createDatabase(String pathname, boolean UseMax)
      throws NotesException {

    DbCache retVal = rDir.createDatabase(pathname, UseMax);
    return new Database(lSession, retVal);
  } // end of createDatabase()


  /**
  *
  * Returns the first database in the directory.
  * Use this method with DbDirectory.GetNextDatabase() to fetch all given databases in a directory.
  *
  * @param type type of database to list
  * @return Database 
  * @exception NotesException 
  */
  public lotus.domino.Database getFirstDatabase(int type) 
      throws NotesException {

      // A new listing resets the end flag and discards any databases still buffered from an
      // earlier listing.
      synchronized(this) {
        done = false;
        dirList.removeAllElements();

        // retrieve 1st array of databases
        NameAndObject[] names = rDir.getFirstDatabase(type, MAX);

        // A null or empty batch ends the listing immediately and returns null.
        if (names != null && names.length > 0) {

          // process results
          addToList(names);
          // A batch shorter than MAX must be the last. With 20 databases the batches are 10 and
          // 10, and then one more fetch returns empty to set done.
          if (names.length < MAX) {
            done = true;
          }

          // return local db
          Database database = (Database)dirList.elementAt(0);
          dirList.removeElementAt(0);
          return database;
        }
        else {
          done = true;
          return null;
        }
      }
    }


  /**
  *
  * Returns the next database in the DbDirectory.
  *
  * Use this method with DbDirectory.GetFirstDatabase() to fetch all given databases
  * in a directory.
  *
  * @return Database The next database in the DbDirectory.
  * @exception NotesException
  */
  public lotus.domino.Database getNextDatabase()
      throws NotesException {

      synchronized(this) {
        // The server is contacted only once the buffered batch is used up and done is not set.
        if (dirList.size() ==0) {
          if (done)
             return null;

          // retrieve next set of databases
          NameAndObject[] names = rDir.getNextDatabase(MAX);
          // Either a null or an empty batch ends the listing.
          if ((names == null) || (names.length == 0)) {
            done = true;
            return null;
          }
          else {
            addToList(names);
            if (names.length < MAX) {
              done = true;
            }
          }
        }
        // return local db
        Database database = (Database)dirList.elementAt(0);
        dirList.removeElementAt(0);
        return database;
      }
    }


  /**
  *
  * Returns the name of the directory object.
  *
  * @return The name of the directory object
  * @exception NotesException
  */
  public String getName()
      throws NotesException { 
        return lSession.getServerName();
      }


  /**
  * 
  * Returns the parent session for the DbDirectory.
  *
  * @return the parent session for the DbDirectory.
  */
  public lotus.domino.Session getParent(){
    return lSession;
  }


  /**
  *
  * Opens a database on the server.
  *
  * @param name The name of the database (e.g. sales\\contact.nsf)
  * @return A Database with the specified name
  * @exception NotesException 
  */
  public lotus.domino.Database openDatabase(String name)
      throws NotesException { 
        return openDatabase(name, false);
      }


  /**
  *
  * Opens a database on the server.
  *
  * @param n1 The name of the database
  * @param n2 If true, create the database if it's missing.
  * @return Database that was opened.
  * @exception NotesException 
  */
  public lotus.domino.Database openDatabase(String name, boolean create)
      throws NotesException { 
        DbCache retVal = rDir.openDatabase(name, create);
        return new Database(lSession, retVal);
      }


  /**
  *
  * Opens a database if its modified time is newer than a given date and time.
  *
  * @param n1 File path name relative to root of server's data directory
  * @param cutoff Cutoff date
  * @return Database Opened database, or null if it was not opened
  * @exception NotesException 
  */
  public lotus.domino.Database openDatabaseIfModified(java.lang.String name, lotus.domino.DateTime cutoff) 
     throws NotesException {

        if (cutoff == null) {
          throw new NotesException(4449, JavaString.getString("missing_datetime_object"));
        }

        // The remote handle is used when one exists. Otherwise the date is sent as a struct copy,
        // so no remote DateTime is created.
        IDateTime rDate = ((DateTime)cutoff).getRDateTime();

        DbCache retVal;
        if (rDate != null) {
          retVal = rDir.openDatabaseIfModified(name, rDate);
        }
        else {
          retVal = rDir.openDatabaseIfModifiedStruct(name, ((DateTime)cutoff).getDateTimeData());
        }
        // A null db in the reply means the database was not opened, and the method returns null
        // instead of a Database.
        if (retVal.db == null)
          return null;
        else
          return new Database(lSession, retVal);
      }


  /**
  *
  * Opens a database on the server, using its replica ID.
  *
  * @param replicaID The Replica ID number of the database
  * @return Database that was opened.
  * @exception NotesException 
  */
  public lotus.domino.Database openDatabaseByReplicaID(java.lang.String replicaID)
      throws NotesException { 
         DbCache retVal = rDir.openDatabaseByReplicaID(replicaID);
         return new Database(lSession, retVal);
      }

  /** 
   * 
   * Opens the mail database associated with the current user.
   *
   * @return The user's mail database
   */
  public lotus.domino.Database openMailDatabase()
          throws NotesException {

    DbCache t = rDir.openMailDatabase();
    return new Database(lSession, t);
  }


  /**
  *
  * Returns the name of the directory object.
  *
  * @return The name of the directory object
  */
  public String toString() {
    try {
      return getName();
    }
    catch (Exception e) {
      return null;
    }
  }

  // return the remote DbDirectory
  IDbDirectory getRDbDirectory() {
    return rDir;
  }

  /*
  *  Called from parent's markInvalid()
  */
  void markInvalid() throws NotesException {
    synchronized(this) {
      rDir = null;
      lSession = null;
      super.markInvalid();
    }
  }

  // utility method to convert an array of NameAndObjects to Databases
  private void addToList(NameAndObject[] names) {

    // The buffer is replaced, not appended to. Callers invoke this only when it is empty or being
    // reset.
    dirList.removeAllElements();

    // put each object in list
    for (int i=0;i<names.length;i++) {
      // create new local instance
      Database l = new Database(lSession, names[i].name, names[i].databaseObject);
      dirList.addElement(l);
    }
  }


  // Data
  private transient Session     lSession;
  private transient IDbDirectory rDir;
  // list of Names and/or Databases
  private transient Vector     dirList = new Vector(10);
  // true when the last remote method indicates it is the last in the list
  private transient boolean done = false;
  /**
   * Batch size requested per remote listing call. A shorter reply marks the end.
   */
  private static final int MAX = 10;


} // end DbDirectory
