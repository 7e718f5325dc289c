package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.IBase;

import org.omg.CORBA.ORB;

/**
 * Common part of every client object: its remote object, and the objects created under it.
 * An object marked invalid (recycled, or its parent recycled) refuses further use through
 * checkValid. recycle hands the remote object to the one shared RecycleThread, which releases
 * remote objects in bulk.
 */
public abstract class Base implements lotus.domino.Base {

    private static RecycleThread recycleThread;

    private transient IBase rBase;
    private transient Vector children = new Vector();
    private transient volatile boolean invalid = false;
    private transient ORB orbForCleanup;

    Base() {
        this(null, null);
    }

    Base(IBase rBase) {
        this(rBase, null);
    }

    Base(IBase rBase, Base parent) {
        this.rBase = rBase;
        // Registering with the parent lets the parent's markInvalid reach this object as well.
        if (parent != null)
            parent.children.addElement(this);
    }

    void setRBase(IBase rBase) {
        synchronized (this) {
            this.rBase = rBase;
        }
    }

    IBase getRBase() {
        synchronized (this) {
            return rBase;
        }
    }

    void checkValid() throws NotesException {
        if (invalid)
            throw new NotesException(4376, JavaString.getString("object_deleted"));
    }

    /**
     * Marks this object and every object created under it invalid. Subclasses clear their own
     * state and then call this.
     */
    void markInvalid() throws NotesException {
        // Children are copied and cleared under the lock, so a second caller finds none and each
        // child is marked once.
        Base[] kids;
        synchronized (this) {
            invalid = true;
            kids = new Base[children.size()];
            children.copyInto(kids);
            children.removeAllElements();
        }
        for (int i = 0; i < kids.length; i++)
            kids[i].markInvalid();
    }

    /**
     * Only an ORB the object built for itself is given with cleanup true; recycling the object
     * then shuts that ORB down.
     */
    void setORBForCleanup(ORB orb, boolean cleanup) {
        synchronized (this) {
            orbForCleanup = cleanup ? orb : null;
        }
    }

    public void recycle() throws NotesException {
        IBase r;
        ORB orb;
        synchronized (this) {
            // A second recycle, or a recycle after the parent was recycled, does nothing.
            if (invalid)
                return;
            r = rBase;
            orb = orbForCleanup;
            // Cleared under the lock, so only one caller ever obtains r and releases it.
            rBase = null;
            orbForCleanup = null;
        }
        // Marked invalid before the release, so no child or caller uses the remote object while it
        // is being freed.
        markInvalid();
        if (r == null)
            return;
        if (orb != null) {
            // The ORB goes down now, so the remote object cannot wait for the next bulk release.
            try {
                r.recycle();
            } finally {
                // The finally block shuts the ORB down even when the remote recycle throws. With
                // false, the shutdown does not wait for requests in progress to finish.
                orb.shutdown(false);
            }
            return;
        }
        synchronized (Base.class) {
            // The thread is created lazily, only once, under the class lock that all instances
            // share.
            if (recycleThread == null)
                recycleThread = new RecycleThread();
        }
        recycleThread.addElement(r);
    }
}
