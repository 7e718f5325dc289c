package lotus.domino;

import lotus.domino.util.Platform;

/**
 <P></P>  This thread-like class establishes a Notes environment for a thread, on a
 per-thread basis.  Threads using the Notes API must call <CODE>
 initThread </CODE> before using it and <CODE>termThread</CODE> when done.
 */
public
class NotesThread extends Thread
{
	/**
	 * Static synchronized natives, so calls from all threads are serialized on the class.
	 */
	private static synchronized native void NnotesInitThread();
	private static synchronized native void NnotesTermThread();
	private static synchronized native void NnotesLoad(boolean bverifynotesinstall);
	private static synchronized native int NnotesGetNativeThreadID();

	/**
	 * Per-object flag, set and cleared only by initThread and termThread.
	 */
	boolean initialized;

	/**
	 * Kept here because run is final and must decide between the target and runNotes itself.
	 */
	Runnable target;

	public NotesThread() 
	{
		super();
	}
	
	public NotesThread(Runnable target)
	{
		super(target);
		this.target = target;
	}
	
	public NotesThread(String name) 
	{
		super(name);
	}

	public NotesThread(Runnable target, String name)
		{
		super(target, name);
		this.target = target;
	}

	public NotesThread(ThreadGroup group, String name) {
		super(group, name);
	}

	public NotesThread(ThreadGroup group, Runnable target, String name) {
		super(group, target, name);
		this.target = target;
	}

	public NotesThread(ThreadGroup group, Runnable target)
	{
		super(group, target);
		this.target = target;
	}
    
    /**
     * Walks up the group chain to the nearest AgentThreadGroup. Returns null when there is none,
     * and the counters are then skipped.
     */
    static lotus.notes.AgentThreadGroup getAgentThreadGroup()
    {
        ThreadGroup tg = Thread.currentThread().getThreadGroup();
        while (tg != null && !(tg instanceof lotus.notes.AgentThreadGroup))
        {
            tg = tg.getParent();
        }
        return (lotus.notes.AgentThreadGroup) tg;
    }
    
    private static void bumpActiveNotesThreadCount(int offset)
    {
        lotus.notes.AgentThreadGroup atg = getAgentThreadGroup();
        if (atg != null)
            atg.bumpActiveNotesThreadCount(offset);
    }
        
    private static void bumpStaticActiveNotesThreadCount(int offset)
    {
        lotus.notes.AgentThreadGroup atg = getAgentThreadGroup();
        if (atg != null)
            atg.bumpStaticActiveNotesThreadCount(offset);
    }
    
    private static int getActiveNotesThreadCount()
    {
        // Without an agent group the count reads 1, so termination always proceeds.
        lotus.notes.AgentThreadGroup atg = getAgentThreadGroup();
        if (atg != null)
            return atg.getActiveNotesThreadCount();
        else
            return 1;
    }
    
    private static int getStaticActiveNotesThreadCount()
    {
        lotus.notes.AgentThreadGroup atg = getAgentThreadGroup();
        if (atg != null)
            return atg.getStaticActiveNotesThreadCount();
        else
            return 1;
    }
    
	/**
	 <P></P>  Initializes Notes for this thread object, loading the native
	 library first if needed.  Repeated calls have no effect until
	 <CODE>termThread</CODE> is called.
	 */
	public void initThread()
	{
		// The native library must be loaded before any native call.
		checkLoaded();

		if (!initialized)
		{
            bumpActiveNotesThreadCount(1);
			NnotesInitThread();
			initialized = true;
		}
	}

	/**
	 <P></P>  Terminates Notes for this thread object if it was initialized.
	 */
	public void termThread()
	{
		if (initialized)
		{
			checkLoaded();

			// Termination is skipped when the agent group shows no active Notes threads. The flag
			// is cleared either way.
			if (getActiveNotesThreadCount() > 0)
			{
				NnotesTermThread();
				bumpActiveNotesThreadCount(-1);
			}
			initialized = false;
		}
	}
	
	/**
	 * Initializes Notes for the calling thread.
	 */
	public static void sinitThread() 
	{
		// There is no per-object flag here. Every sinitThread needs exactly one stermThread on the
		// same thread, and both counters move together.
		checkLoaded();
        bumpStaticActiveNotesThreadCount(1);
        bumpActiveNotesThreadCount(1);
		NnotesInitThread();
	}

	/**
	 * Terminates Notes for the calling thread.
	 */
	public static void stermThread() 
	{
		// Does nothing when the agent group shows no outstanding static inits.
		if (getStaticActiveNotesThreadCount() > 0)
		{
			checkLoaded();
			NnotesTermThread();
            bumpStaticActiveNotesThreadCount(-1);
            bumpActiveNotesThreadCount(-1);
		}
	}
	
	/**
	 <P></P>  The <CODE>NotesThread.run</CODE> run-method:

	 <OL>
	 <LI> calls
	 <CODE>initThread</CODE> if needed, then 
	 <LI> runs the target, or <CODE>runNotes</CODE> when there is none, finally 
	 <LI> cleans up the thread by calling
	 <CODE>termThread</CODE>.
	 </OL>
	 */
	public final void run()
	{
		// Skipped if initThread was already called on this object.
		if (!initialized)
		{
			initThread();
		}

		try
		{
			if (target != null)
			{
				target.run();
			}
			else
			{
				// runNotes runs only when no target was given. A NotesException is printed, not
				// rethrown. termThread runs on every path.
				runNotes();
			}
		}
		catch (NotesException ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			termThread();
		}

	}

	/**
	 <P></P>  Override this method in derived classes.  It is called by
	 <CODE>run</CODE> when no target was given; <CODE>run</CODE> calls
	 <CODE>termThread</CODE> afterwards.

	 @exception lotus.domino.NotesException 
	 */
	public void runNotes() throws NotesException
	{
	}

	/**
		Warns when the thread was not terminated.
	 */
	public void finalize() 
	{
		// Only warns; the Notes thread is not terminated here.
		if (initialized)
		{
			System.out.println(JavaString.getFormattedString("thread_not_terminated", toString()));
		}
	}
	
	/************************************************************
	 *
	 * Loads the native lsxbe library, unless the InfoPaneBuilder
	 * property or, on OS/400, the nativecreated property is set.
	 *
	 ************************************************************/
	public static void load( boolean bRunfromagent )
		throws NotesException
	{

		// Is this version of Notes supported on this platform?
		//   The business calling here is to get the local platform name,
		//   construct the library name and try to load it. This will throw
		//   UnsatisfiedLinkError, don't catch it.
		try
		{
			String s = Platform.getName();

			// Boolean.getBoolean is true only when the system property equals "true", ignoring
			// case.
			boolean bos400techpreview = 
					Boolean.getBoolean("lotus.notes.internal.InfoPaneBuilder");

			if (s.equals("OS/400"))
			{
				String nativeCreated = System.getProperty("lotus.notes.nativecreated");
				// On OS/400 any value of nativecreated sets the flag, not only "TRUE".
				if (nativeCreated != null)
				{
					bos400techpreview = true;
					if (nativeCreated.equalsIgnoreCase("TRUE"))
					{
						bos400techpreview = true;
					}
				}
			}
				
			if (Platform.isSupported())
			{
			    String libnm = Platform.getLibName("lsxbe");
				// With the flag set, neither the library nor NnotesLoad is loaded, yet the method
				// returns normally.
				if (bos400techpreview)
				{
					return;
				}
				else
				{
					// System.load needs an absolute file name. System.loadLibrary takes a bare
					// name that the JVM maps to a platform file.
					if ( s.equals("OS/390") )
						System.load(libnm);
					else
						System.loadLibrary(libnm);
					NnotesLoad( bRunfromagent) ;
				}
			}
			else
			{
				// Caught just below and only printed, so an unsupported platform does not fail the
				// call. An UnsatisfiedLinkError is not an Exception and propagates.
				throw new NotesException ( 0, JavaString.getFormattedString("system_dll", s) );
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}


	public static Boolean dummyObj = new Boolean(true);
	public static boolean isLoaded = false;
	public static void checkLoaded()
	{
		if (!isLoaded)
		{
			synchronized(dummyObj)
			{
				// Rechecked under the lock so that load runs once. load swallows its own
				// exceptions, so isLoaded becomes true even on an unsupported platform. A link
				// error leaves it false, and the next call retries.
				if (!isLoaded)
				{
					try
					{
						load (true);
						isLoaded = true;
					}
					catch (Exception e)
					{
					}
				}
			}
		}
	}

	protected int getNativeThreadID()
	{
		return NnotesGetNativeThreadID();
	}

} // NotesThread class
