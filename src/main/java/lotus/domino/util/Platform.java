/*
 * Reads the OS name, version and architecture once, when the class loads, and derives a
 * library-name prefix and suffix from them. For an unrecognised platform, fFound is cleared, so
 * the prefix and suffix getters return null and getLibName returns its input unchanged.
 */
package lotus.domino.util;

public class Platform {
	protected static String osname;
	protected static String osver;
	protected static String osarch;
	protected static String prefix;
	protected static String suffix;
	/**
	 * Starts true and is cleared only where no known platform matches.
	 */
	protected static boolean fFound;
	static {
		fFound=true;
		osname = System.getProperty("os.name");
		osver = System.getProperty("os.version");
		osarch = System.getProperty("os.arch");
		// Windows matches by prefix and the rest by exact name; the listed Unix-like names stay
		// supported with both affixes null.
		if (osname.startsWith("Windows")) {
			if (osarch.equals("x86")) {
				prefix = "n";
			} else if (osarch.equals("alpha")) {
				prefix = "a";
			} else {
				fFound = false;
			}
		} else if (osname.equals("OS/2")) {
			prefix = "i";
		} else if (osname.equals("AIX")) {
			suffix="_r";
		} else if (osname.equals("SunOS") || osname.equals("Solaris") ||
				osname.equals("Mac OS") ||
				osname.equals("Linux") || osname.equals("HP-UX") ||
				osname.equals("HPUX") || osname.equals("OS/390") || osname.equals("z/OS") ) {
			// nop
		} else if (osname.equals("OS/400")) {
            prefix="lib";
        } else {
			fFound = false;
		}
	}
	
	public static String getPrefix() {
	    if (fFound == true) {
	        return prefix;
	    } else {
	        return null;
	    }
	}
	
	public static String getSuffix() {
	    if (fFound == true) {
	        return suffix;
	    } else {
	        return null;
	    }
	}
	
	public static String getLibName(String in) {
	    if (fFound == false) {
	        return in;
	    } else {
	        if (in == null || in.length() == 0) {
				throw new IllegalArgumentException();
			}
			
	        // Null affixes become empty, so on AIX getLibName("x") yields "x_r".
	        String pf = prefix == null ? "" : prefix;
	        String sf = suffix == null ? "" : suffix;
	        
			return pf + in + sf;
	    }
	}
	
	public static String getName() {
	    return osname;
	}
	
	public static String getVersion() {
	    return osver;
	}
	
	public static String getArchitecture() {
	    return osarch;
	}
	
	public static boolean isSupported() {
	    return fFound;
	}
}
