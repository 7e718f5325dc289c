/*
 * Loads servlet classes from a list of directories and .jar/.zip archives and can report when the
 * files behind them have changed, so that a fresh loader can be built. Each loaded class is cached
 * by name in a ClassCacheEntry that records the file it came from and that file's timestamp at
 * load time. Classes found by the system loader are cached too, with no origin, and are never
 * reported as changed. Callers poll shouldReload, then call reinstantiate to get a new loader with
 * the same classpath, an empty cache and its own generation number for tracing.
 */
package lotus.domino.servlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ServletClassLoader extends ClassLoader
{

  /**
   * Cache record for one class; origin is the class file for a directory entry or the whole
   * archive for a zip or jar entry, and a null origin marks a class that came from the system
   * loader.
   */
  private static class ClassCacheEntry
  {
    File origin;
    long lastModified;
    Class loadedClass;

    public boolean isSystemClass()
    {
      return origin == null ? true : false;
    }

    ClassCacheEntry()
    {
    }
  }


  private Hashtable i_cache;
  private Vector i_classpath;
  private int i_generation;
  private static int c_generationCounter = 0;

  /**
   * Splits pathString on the platform path separator into File entries, so on a ':' platform
   * "lib/a.jar:classes" gives two entries; StringTokenizer skips empty tokens, and a null string
   * gives an empty classpath.
   */
  public ServletClassLoader(String pathString)
  {
    Vector vector = new Vector();
    if(pathString != null)
    {
      String pathSeparator = System.getProperty("path.separator");
      if(pathSeparator.indexOf(":") >= 0)
        pathSeparator = pathSeparator + ":";
      if(pathSeparator.indexOf(";") >= 0)
        pathSeparator = pathSeparator + ";";
      for(StringTokenizer stringtokenizer = new StringTokenizer(pathString, pathSeparator); stringtokenizer.hasMoreTokens(); vector.addElement(new File(stringtokenizer.nextToken())));
    }
    int i = vector.size();
    File files[] = new File[vector.size()];
    // Copies the vector into the array from the last index down to zero, which keeps the original
    // order.
    for(; i-- > 0; files[i] = (File) vector.elementAt(i));
    init(files);
  }

  public ServletClassLoader(File files[])
  {
    init(files);
  }

  /**
   * Checks each entry in order, and the first missing, unreadable, or non-directory file without a
   * .jar or .zip suffix aborts construction with IllegalArgumentException. Directories are
   * accepted under any name.
   */
  private void init(File files[])
  {
    i_cache = new Hashtable();
    i_classpath = new Vector(files.length);
    for(int i = 0; i < files.length; i++)
    {
      File file = files[i];
      if(!file.exists())
      {
        String msg = Domino.getMessageText("err.file_or_dir_does_not_exist", file.getPath());
        throw new IllegalArgumentException(msg);
      }
      if(!file.canRead())
      {
        String msg = Domino.getMessageText("err.no_read_access_for_file", file.getPath());
        throw new IllegalArgumentException(msg);
      }
      if(!file.isDirectory() && !file.getName().endsWith(".jar") && !file.getName().endsWith(".zip"))
      {
        String msg = Domino.getMessageText("err.not_dir_zip_or_jar", file.getPath());
        throw new IllegalArgumentException(msg);
      }
      i_classpath.addElement(file);
    }

    // Each instance takes the next value of the static counter, so trace lines from an old loader
    // and its replacement can be told apart.
    i_generation = c_generationCounter++;
  }

  /**
   * Answers false for a class this loader never cached and for a system class; otherwise true when
   * the origin's current timestamp is later than the one recorded at load. For archive entries
   * this means any change to the archive counts.
   */
  public synchronized boolean shouldReload(String className)
  {
    ClassCacheEntry classcacheentry = (ClassCacheEntry) i_cache.get(className);
    debugTrace("Should we reload " + className + "?");
    if(classcacheentry == null)
    {
      debugTrace(className + " wasn't even loaded.");
      return false;
    }
    if(classcacheentry.isSystemClass())
    {
      debugTrace(className + " is from system : can't reload.");
      return false;
    } else
    {
      boolean flag = classcacheentry.origin.lastModified() > classcacheentry.lastModified;
      debugTrace(classcacheentry.origin.lastModified() + " > " + classcacheentry.lastModified + " : " + (flag ? " yes." : " no."));
      return flag;
    }
  }

  /**
   * Scans every cached entry and stops at the first non-system one whose origin is gone or newer.
   * File.lastModified returns 0 for a missing file, which is what the first test detects.
   */
  public synchronized boolean shouldReload()
  {
    boolean flag = false;
    Enumeration enumeration = i_cache.elements();
    do
    {
      if(!enumeration.hasMoreElements())
        break;
      ClassCacheEntry classcacheentry = (ClassCacheEntry) enumeration.nextElement();
      if(!classcacheentry.isSystemClass())
      {
        if(classcacheentry.origin.lastModified() == 0L)
        {
          trace(classcacheentry.origin.toString() + " no longer exists, should reload");
          flag = true;
          break;
        }
        if(classcacheentry.origin.lastModified() > classcacheentry.lastModified)
        {
          trace(classcacheentry.origin.toString() + " is new, should reload");
          flag = true;
          break;
        }
      }
    } while(true);
    return flag;
  }

  /**
   * Builds the new loader from a copy of the classpath, so init validates every entry again and
   * throws if one has since disappeared; classes already loaded stay tied to this loader.
   */
  public ServletClassLoader reinstantiate()
  {
    File files[] = new File[i_classpath.size()];
    i_classpath.copyInto(files);
    return new ServletClassLoader(files);
  }

  private void trace(String msg)
  {
    Domino.trace("msg.class_loader", Integer.toString(i_generation), msg, Domino.CLASSLOADER);
  }

  private void debugTrace(String msg)
  {
    Domino.trace("msg.class_loader", Integer.toString(i_generation), msg, Domino.CLASSLOADER_VERBOSE);
  }

  /**
   * Lookup order is: this loader's cache, then the system loader, then the classpath entries in
   * order, and finally the system loader again. That last call fails with ClassNotFoundException
   * when no source has the class. A package the security check refuses goes straight to the system
   * loader without searching the classpath.
   */
  protected synchronized Class loadClass(String classname, boolean resolve) throws ClassNotFoundException
  {
    debugTrace("Asked to load " + classname);
    ClassCacheEntry entry = (ClassCacheEntry) i_cache.get(classname);
    if(entry != null)
    {
      Class loadedClass = entry.loadedClass;
      debugTrace("Loaded class " + classname + " from cache.");
      if(resolve)
        resolveClass(loadedClass);
      return loadedClass;
    }
    if(!securityAllowsClass(classname))
    {
      debugTrace(classname + " must be loaded by system");
      return loadSystemClass(classname, resolve);
    }
    // A failure from the system loader is swallowed here so the search can continue with the
    // classpath.
    try
    {
      Class loadedClass = loadSystemClass(classname, resolve);
      if(loadedClass != null)
      {
        if(resolve)
          resolveClass(loadedClass);
        return loadedClass;
      }
    }
    catch(Exception e)
    {
    }
    Enumeration enumeration = i_classpath.elements();
    // One entry is shared across all classpath elements; origin is set by the element that finds
    // the bytes, before lastModified is read from it below.
    ClassCacheEntry classcacheentry = new ClassCacheEntry();
    File file = null;
    byte data[] = null;
    do
    {
      if(!enumeration.hasMoreElements())
        break;
      file = (File) enumeration.nextElement();
      try
      {
        if(file.isDirectory())
          data = loadClassFromDirectory(file, classname, classcacheentry);
        else
          data = loadClassFromZipfile(file, classname, classcacheentry);
      }
      catch(IOException ioexception)
      {
        Domino.trace(ioexception);
        data = null;
      }
      // The first classpath entry that returns bytes wins; an IOException from one entry is traced
      // and the search moves on to the next.
      if(data != null)
        break;
    } while(true);
    if(data == null)
    {
      debugTrace(classname + " not found in classpath");
      return loadSystemClass(classname, resolve);
    }
    if(file.isFile())
      debugTrace("Loaded class " + classname + " from zip file " + file.getName());
    else
      debugTrace("Loaded class " + classname + " from directory " + file.getName());
    Class loadedClass = defineClass(classname, data, 0, data.length);
    debugTrace("Defined class " + classname);
    classcacheentry.loadedClass = loadedClass;
    // The timestamp is read after defineClass, from whichever file set origin, and shouldReload
    // compares against it later.
    classcacheentry.lastModified = classcacheentry.origin.lastModified();
    i_cache.put(classname, classcacheentry);
    if(resolve)
    {
      resolveClass(loadedClass);
      debugTrace("Resolved class " + classname);
    }
    return loadedClass;
  }

  /**
   * Throws ClassNotFoundException when the system loader lacks the class, and nothing is cached
   * then. On success the entry gets a null origin and Long.MAX_VALUE as its timestamp, so no later
   * comparison marks it as changed.
   */
  private Class loadSystemClass(String name, boolean resolve) throws NoClassDefFoundError, ClassNotFoundException
  {
    Class loadedClass = findSystemClass(name);
    ClassCacheEntry classcacheentry = new ClassCacheEntry();
    classcacheentry.origin = null;
    classcacheentry.loadedClass = loadedClass;
    classcacheentry.lastModified = 0x7fffffffffffffffL;
    i_cache.put(name, classcacheentry);
    debugTrace("Loaded class " + name + " from system.");
    if(resolve)
      resolveClass(loadedClass);
    return loadedClass;
  }

  /**
   * With no security manager every package may be defined here. Otherwise names under java. or
   * sun. are refused outright, and others go to checkPackageDefinition. For example
   * "java.lang.Foo" gives package "java.lang" and returns false, and a class in the default
   * package is checked with the empty name.
   */
  private boolean securityAllowsClass(String className)
  {
    try
    {
      SecurityManager securitymanager = System.getSecurityManager();
      if(securitymanager == null)
        return true;
      int dotIndex = className.lastIndexOf('.');
      String pkgName = dotIndex > -1 ? className.substring(0, dotIndex) : "";
      debugTrace("Checking package name " + pkgName);
      if(pkgName.startsWith("java.") || pkgName.startsWith("sun."))
        throw new SecurityException();
      securitymanager.checkPackageDefinition(pkgName);
      return true;
    }
    catch(SecurityException securityexception)
    {
      return false;
    }
  }

  private byte[] loadClassFromDirectory(File directory, String name, ClassCacheEntry entry) throws IOException
  {
    byte loadedBytes[] = null;
    // Turns "com.acme.Foo" into "com/acme/Foo.class" on a '/' platform; any leading characters
    // that cannot start a Java identifier are then dropped before the file is resolved against the
    // directory.
    String path = name.replace('.', File.separatorChar) + ".class";
    if(!Character.isJavaIdentifierStart(path.charAt(0)))
    {
      int pos = 1;
      while(!Character.isJavaIdentifierStart(path.charAt(pos)))
        pos++;
      path = path.substring(pos);
    }
    File file = new File(directory, path);
    if(file.exists())
    {
      // origin is set only when the class file exists, which is what loadClass relies on when data
      // comes back non-null.
      entry.origin = file;
      FileInputStream fileinputstream = new FileInputStream(file);
      try
      {
        loadedBytes = loadBytesFromStream(fileinputstream, (int) file.length());
      }
      finally
      {
        fileinputstream.close();
      }
    }
    return loadedBytes;
  }

  private byte[] loadClassFromZipfile(File file, String name, ClassCacheEntry classcacheentry) throws IOException
  {
    byte loadedBytes[] = null;
    // Zip entry names always use '/', whatever the platform separator is.
    String entryName = name.replace('.', '/') + ".class";
    ZipFile zipfile = new ZipFile(file);
    try
    {
      ZipEntry zipentry = zipfile.getEntry(entryName);
      if(zipentry != null)
      {
        // The archive itself, not the entry, becomes the origin, so its timestamp drives reloading
        // for every class taken from it.
        classcacheentry.origin = file;
        loadedBytes = loadBytesFromStream(zipfile.getInputStream(zipentry), (int) zipentry.getSize());
      }
    }
    finally
    {
      zipfile.close();
    }
    return loadedBytes;
  }

  /**
   * Allocates exactly remaining bytes and keeps reading until they are filled or the stream
   * reports end of data; the array keeps its full length either way, and a size of zero gives an
   * empty array.
   */
  private byte[] loadBytesFromStream(InputStream inputstream, int remaining) throws IOException
  {
    byte buffer[] = new byte[remaining];
    int offset = 0;
    for(int count = 0; remaining > 0; remaining -= count)
    {
      count = inputstream.read(buffer, offset, remaining);
      if(count == -1)
        break;
      offset += count;
    }

    return buffer;
  }

  /**
   * A resource on the system classpath takes precedence; otherwise the classpath entries are tried
   * in order and the first stream found is returned, or null if none has it.
   */
  public InputStream getResourceAsStream(String name)
  {
    InputStream inputstream = ClassLoader.getSystemResourceAsStream(name);
    if(inputstream == null)
    {
      Enumeration enumeration = i_classpath.elements();
      do
      {
        if(!enumeration.hasMoreElements())
          break;
        File file = (File) enumeration.nextElement();
        if(file.isDirectory())
          inputstream = loadResourceFromDirectory(file, name);
        else
          inputstream = loadResourceFromZipfile(file, name);
        if(inputstream != null)
          break;
      } while(true);
    } else
    {
      debugTrace("Loaded resource " + name + " from system.");
    }
    return inputstream;
  }

  /**
   * Resource names use '/', which is translated to the platform separator before the file is
   * looked up under the directory.
   */
  private InputStream loadResourceFromDirectory(File file, String name)
  {
    String path = name.replace('/', File.separatorChar);
    File file1 = new File(file, path);
    if(file1.exists())
      try
      {
        debugTrace("Loaded resource " + name + " from directory" + file.getName());
        return new FileInputStream(file1);
      }
      catch(FileNotFoundException filenotfoundexception)
      {
        Domino.trace(filenotfoundexception);
      }
    return null;
  }

  private InputStream loadResourceFromZipfile(File file, String name)
  {
    try
    {
      // The archive must stay open while the entry is being read, so it is closed only when the
      // caller closes the returned wrapper stream, or straight away when the entry is absent.
      final ZipFile zipfile = new ZipFile(file);
      ZipEntry zipentry = zipfile.getEntry(name);
      if(zipentry != null)
      {
        debugTrace("Loaded resource " + name + " from zip file" + file.getName());
        return new FilterInputStream(zipfile.getInputStream(zipentry))
        {
          public void close() throws IOException
          {
            try
            {
              super.close();
            }
            finally
            {
              zipfile.close();
            }
          }
        };
      }
      zipfile.close();
    }
    catch(IOException ioexception)
    {
      Domino.trace(ioexception);
    }
    return null;
  }

  /**
   * Unlike getResourceAsStream, only directory entries are searched after the system classpath;
   * archives are passed over. A file that exists but cannot be turned into a URL ends the search,
   * and null is returned.
   */
  public URL getResource(String name)
  {
    URL url = ClassLoader.getSystemResource(name);
    if(url != null)
    {
      debugTrace("Loaded resource " + name + " from system.");
      return url;
    }
    Enumeration enumeration = i_classpath.elements();
    do
    {
      if(!enumeration.hasMoreElements())
        break;
      File file = (File) enumeration.nextElement();
      if(file.isDirectory())
      {
        String path = name.replace('/', File.separatorChar);
        File file1 = new File(file, path);
        if(file1.exists())
        {
          debugTrace("Loaded resource " + name + " from directory " + file.getName());
          try
          {
            return file1.getAbsoluteFile().toURI().toURL();
          }
          catch(MalformedURLException malformedurlexception)
          {
            Domino.trace(malformedurlexception);
          }
          break;
        }
      }
    } while(true);
    return null;
  }
}
