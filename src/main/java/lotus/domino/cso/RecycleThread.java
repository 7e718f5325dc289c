/*
 * Runs a background daemon thread that collects remote object references queued by addElement and
 * releases them in batches. Roughly once a second, the loop drains the whole queue into a
 * NameAndObject array and sends it in one bulkDecRefCount call. terminate() raises an exit flag,
 * waits for the thread to finish, and afterwards addElement silently drops new elements.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.corba.IBase;
import lotus.domino.corba.NameAndObject;

class RecycleThread implements Runnable {

    private final static boolean debug = false;

    /**
     * Only the initial capacity of the queue; the Vector still grows beyond this.
     */
    private final static int MAX = 1000;

    protected Vector cleanupList = new Vector(MAX);
    private Thread myTh = new Thread(this, "RecycleThread");
    private Object myThSync = new Object();
    private boolean exitFlag = false;
    private Object exitFlagSync = new Object();

    RecycleThread() {
      
            try {
        // A daemon thread does not keep the JVM running. A failure here is ignored and the thread
        // starts anyway.
        myTh.setDaemon(true);
        } catch(Exception e) {}
       myTh.start();
    }

    /**
     * join() can wait up to one sleep interval plus any bulk call in progress. After it returns,
     * the null thread reference makes later addElement calls no-ops.
     */
    protected void terminate() {
        synchronized(myThSync) {
            if(myTh != null) {
                synchronized(exitFlagSync) {
                    exitFlag = true;
                }

                try {
                    myTh.join();
                } catch(Exception e) {
                    e.printStackTrace();
                }

                myTh        = null;
                cleanupList = null;
            }
        }
    }

    void addElement(IBase base) {
        // The lock on myThSync is checked against terminate(), so no element is added to a list
        // that is being discarded.
        synchronized(myThSync) {
            if(myTh != null) {
                synchronized(cleanupList) {
                    cleanupList.addElement(base);
                }
                
            }
        }
    }

    private boolean exit() {
        boolean exitFlag;

        synchronized(exitFlagSync) {
            exitFlag = this.exitFlag;
        }

        return exitFlag;
    }

    public void run() {
        
        // One empty array is shared by every entry of every batch.
        int[] remoteID = new int[0];

        while(!exit()) {
            try {
                NameAndObject[] tmpList = null;
                int batchSize = 0;

                // enough Elements in the cleanup list?
                // if so, create and fill the tmpList
                synchronized(cleanupList) {
                   
                    // A batch is built only when two or more elements are queued. A single element
                    // waits until another arrives.
                    if(cleanupList.size() > 1) {
                        batchSize = cleanupList.size();
                        
                        tmpList = new NameAndObject[batchSize];
                        
                        for(int tx2 = 0 ;  tx2<batchSize ; ++tx2) {
                           
                            tmpList[tx2] = new NameAndObject();
                            // Repeatedly taking index 0 and removing it keeps the queue's order in
                            // the batch. For three queued items a, b and c, the batch is a, b, c
                            // and the queue ends empty.
                            tmpList[tx2].baseObject = (IBase)cleanupList.elementAt(0);
                            tmpList[tx2].name = "";
                            tmpList[tx2].remoteID = remoteID;
                            cleanupList.removeElementAt(0);
                           
                        }
                    }
                }
                
               
                // bulk decrement the list of remote objects
                if (exit()) return;
                if(tmpList != null) {
                    
                    // The call goes through the first element's remote object but carries the
                    // whole batch. If it throws, the elements already drained are not requeued.
                    tmpList[0].baseObject.bulkDecRefCount(tmpList);
                  
                    tmpList     = null;
                    tmpList = null;
                }
               
            } catch (Exception e) {
                System.out.println("Exception in RecycleThread");
                e.printStackTrace();
            }

            if (exit()) return;
          

            try {
                Thread.sleep(1000);  // Sleep 1 second
            } catch (Exception e) {}
        }
    }
}
