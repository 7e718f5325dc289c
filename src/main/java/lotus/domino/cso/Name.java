/*
 * Holds a name that the server has already split into its parts, as one NameData snapshot. Each
 * getter runs the validity check and returns one field of that snapshot, with no remote call, so
 * the values never change during the object's life. There is no remote reference: Base receives
 * null, and the session is the parent. getParent answers without the validity check.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.NameData;

/**
 * A user or server name in all its forms, as the server parsed it.
 */
public class Name extends Base implements lotus.domino.Name {

    private transient Session parentSession;
    private transient NameData nameData;

    /**
     * The data was already parsed by the server; null tells Base that no remote object stands
     * behind this name.
     */
    Name(NameData data, Session session) {
        super(null, session);
        parentSession = session;
        nameData = data;
    }

    /**
     * Canonical and abbreviated forms are separate fields sent by the server; neither is computed
     * here from the other.
     */
    public String getCanonical() throws NotesException {
        checkValid();
        return nameData.canonical;
    }

    public String getADMD() throws NotesException {
        checkValid();
        return nameData.ADMD;
    }

    public String getAbbreviated() throws NotesException {
        checkValid();
        return nameData.abbreviated;
    }

    public String getCountry() throws NotesException {
        checkValid();
        return nameData.country;
    }

    public String getCommon() throws NotesException {
        checkValid();
        return nameData.common;
    }

    public String getGiven() throws NotesException {
        checkValid();
        return nameData.given;
    }

    public String getInitials() throws NotesException {
        checkValid();
        return nameData.initials;
    }

    public String getOrganization() throws NotesException {
        checkValid();
        return nameData.organization;
    }

    /**
     * The four organisational units map one to one to orgUnit1 to orgUnit4; a unit the name lacks
     * is whatever the server sent for that field.
     */
    public String getOrgUnit1() throws NotesException {
        checkValid();
        return nameData.orgUnit1;
    }

    public String getOrgUnit2() throws NotesException {
        checkValid();
        return nameData.orgUnit2;
    }

    public String getOrgUnit3() throws NotesException {
        checkValid();
        return nameData.orgUnit3;
    }

    public String getOrgUnit4() throws NotesException {
        checkValid();
        return nameData.orgUnit4;
    }

    public String getPRMD() throws NotesException {
        checkValid();
        return nameData.PRMD;
    }

    public String getGeneration() throws NotesException {
        checkValid();
        return nameData.generation;
    }

    public String getSurname() throws NotesException {
        checkValid();
        return nameData.surname;
    }

    public String getKeyword() throws NotesException {
        checkValid();
        return nameData.keyword;
    }

    public String getLanguage() throws NotesException {
        checkValid();
        return nameData.language;
    }

    /**
     * The 821 and 822 parts are returned as received; nothing here checks that they are set only
     * for addresses of that kind.
     */
    public String getAddr821() throws NotesException {
        checkValid();
        return nameData.addr821;
    }

    public String getAddr822Phrase() throws NotesException {
        checkValid();
        return nameData.addr822Phrase;
    }

    public String getAddr822LocalPart() throws NotesException {
        checkValid();
        return nameData.addr822LocalPart;
    }

    /**
     * The public names spell out Comment while the data fields are named addr822Cmt1 to
     * addr822Cmt3, matched by number.
     */
    public String getAddr822Comment1() throws NotesException {
        checkValid();
        return nameData.addr822Cmt1;
    }

    public String getAddr822Comment2() throws NotesException {
        checkValid();
        return nameData.addr822Cmt2;
    }

    public String getAddr822Comment3() throws NotesException {
        checkValid();
        return nameData.addr822Cmt3;
    }

    /**
     * The flag is read from the snapshot, not worked out from the canonical form.
     */
    public boolean isHierarchical() throws NotesException {
        checkValid();
        return nameData.isHierarchical;
    }

    /**
     * Answers even after the object has become invalid, because checkValid is not called here.
     */
    public lotus.domino.Session getParent() {
        return parentSession;
    }
}
