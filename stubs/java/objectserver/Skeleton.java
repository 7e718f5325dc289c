/*
 * Stand-in for the object server's request dispatch (no server can be had here). One Skeleton is
 * the CORBA object for one plain servant: it reads each request's arguments by the parameter types
 * of lotus.domino.corba.I<X>Operations, calls the servant's method of the same name, and writes
 * the result and then the holders through the corba package's Helpers and Holders. The IBase
 * operations (reference counts, recycle) are served here for every object.
 */
package objectserver;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;
import lotus.domino.corba.NameAndObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.IDLEntity;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.Streamable;

public final class Skeleton extends ObjectImpl implements InvokeHandler {

    /** Operations whose first holder parameter is inout (its value is sent); all other holders are out. */
    private static final Set<String> INOUT = Set.of("setDateTimeFromJava", "setRangeText", "getStartPos",
            "mkViewNavigator", "doUpdates", "save", "computeWithForm", "getFile", "createEntry",
            "setNoteLink", "setNoteLink_U", "setURL", "setURL_U", "setNamedElement", "setNamedElement_U",
            "setAction", "setAction_U");

    private static ORB orb;
    private static final Map<Object, Skeleton> byServant = new IdentityHashMap<>();
    private static final Map<String, Skeleton> byIor = new HashMap<>();

    private final Object servant;
    private final String[] ids;
    private final Map<String, Method> ops = new HashMap<>();
    private String ior;
    private int refs;

    private Skeleton(Object servant, Class<?> iface) throws ReflectiveOperationException {
        this.servant = servant;
        ids = ((ObjectImpl) Class.forName(stubName(iface)).getDeclaredConstructor().newInstance())._ids();
        for (Method m : Class.forName(iface.getName() + "Operations").getMethods())
            ops.put(m.getName(), m);
    }

    static void setORB(ORB o) {
        orb = o;
    }

    /**
     * The reference for a servant, typed as the corba interface iface (ISession.class, ...); the same
     * servant always gets the same object. A client holds one object per servant, which it releases
     * once, so only the first hand-out counts a reference.
     */
    public static <T> T ref(Object servant, Class<T> iface) {
        try {
            Skeleton s;
            synchronized (byServant) {
                s = byServant.get(servant);
                if (s == null) {
                    s = new Skeleton(servant, iface);
                    orb.connect(s);
                    s.ior = orb.object_to_string(s);
                    byServant.put(servant, s);
                    byIor.put(s.ior, s);
                    s.refs++;
                }
            }
            Method narrow = Class.forName(iface.getName() + "Helper").getMethod("narrow", org.omg.CORBA.Object.class);
            return iface.cast(narrow.invoke(null, s));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The servant behind a reference a client sent back, or null if it is not (or no longer) ours. */
    public static Object servantOf(org.omg.CORBA.Object ref) {
        Skeleton s = of(ref);
        return s == null ? null : s.servant;
    }

    private static Skeleton of(org.omg.CORBA.Object ref) {
        if (ref == null)
            return null;
        String key = orb.object_to_string(ref);
        synchronized (byServant) {
            return byIor.get(key);
        }
    }

    private static String stubName(Class<?> iface) {
        return iface.getPackageName() + "._" + iface.getSimpleName() + "Stub";
    }

    public String[] _ids() {
        return ids.clone();
    }

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh) {
        Method sig = ops.get(op);
        if (sig == null)
            throw new BAD_OPERATION(op);
        Class<?>[] types = sig.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean inout = INOUT.contains(op);
        try {
            for (int i = 0; i < types.length; i++) {
                if (Streamable.class.isAssignableFrom(types[i])) {
                    Streamable h = (Streamable) types[i].getDeclaredConstructor().newInstance();
                    if (inout)
                        h._read(in);
                    inout = false;
                    args[i] = h;
                } else
                    args[i] = read(in, types[i]);
            }
            Object result;
            try {
                result = call(op, args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof NotesException) {
                    OutputStream out = rh.createExceptionReply();
                    NotesExceptionHelper.write(out, (NotesException) e.getCause());
                    return out;
                }
                if (e.getCause() instanceof RuntimeException)
                    throw (RuntimeException) e.getCause();
                throw new IllegalStateException(e.getCause());
            }
            OutputStream out = rh.createReply();
            if (sig.getReturnType() != void.class)
                write(out, sig.getReturnType(), result);
            for (Object a : args)
                if (a instanceof Streamable) {
                    blank(a);
                    ((Streamable) a)._write(out);
                }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(op, e);
        }
    }

    /** Calls the servant's method named op, else this Skeleton's (the IBase operations), else BAD_OPERATION. */
    private Object call(String op, Object[] args) throws ReflectiveOperationException {
        for (Object target : new Object[] {servant, this})
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(op) || m.getParameterCount() != args.length || m.getDeclaringClass() == Object.class)
                    continue;
                Class<?>[] want = m.getParameterTypes();
                Object[] given = args.clone();
                for (int i = 0; i < given.length; i++)
                    if (given[i] instanceof org.omg.CORBA.Object && !want[i].isInstance(given[i]))
                        given[i] = servantOf((org.omg.CORBA.Object) given[i]);
                return m.invoke(target, given);
            }
        throw new BAD_OPERATION(op);
    }

    private static Object read(InputStream in, Class<?> t) throws ReflectiveOperationException {
        if (t == int.class)
            return in.read_long();
        if (t == short.class)
            return in.read_short();
        if (t == boolean.class)
            return in.read_boolean();
        if (t == double.class)
            return in.read_double();
        if (t == byte.class)
            return in.read_octet();
        if (t == String.class)
            return in.read_wstring();
        if (t.isArray()) {
            Object a = Array.newInstance(t.getComponentType(), in.read_long());
            for (int i = 0; i < Array.getLength(a); i++)
                Array.set(a, i, read(in, t.getComponentType()));
            return a;
        }
        return Class.forName(t.getName() + "Helper").getMethod("read", InputStream.class).invoke(null, in);
    }

    private static void write(OutputStream out, Class<?> t, Object v) throws ReflectiveOperationException {
        if (v == null || isStruct(t))
            v = blankValue(t, v);
        else if (org.omg.CORBA.Object.class.isAssignableFrom(t) && !(v instanceof org.omg.CORBA.Object))
            v = ref(v, t);
        if (t == int.class)
            out.write_long((Integer) v);
        else if (t == short.class)
            out.write_short((Short) v);
        else if (t == boolean.class)
            out.write_boolean((Boolean) v);
        else if (t == double.class)
            out.write_double((Double) v);
        else if (t == byte.class)
            out.write_octet((Byte) v);
        else if (t == String.class)
            out.write_wstring((String) v);
        else if (t.isArray()) {
            out.write_long(Array.getLength(v));
            for (int i = 0; i < Array.getLength(v); i++)
                write(out, t.getComponentType(), Array.get(v, i));
        } else
            Class.forName(t.getName() + "Helper").getMethod("write", OutputStream.class, t).invoke(null, out, v);
    }

    private static boolean isStruct(Class<?> t) {
        if (!IDLEntity.class.isAssignableFrom(t) || t.isInterface() || Throwable.class.isAssignableFrom(t))
            return false;
        try {
            t.getMethod("discriminator");
            return false; // a union: it cannot be defaulted
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    /** CORBA carries no null strings, arrays or structs: null becomes "", an empty array, a blank struct. */
    private static Object blankValue(Class<?> t, Object v) throws ReflectiveOperationException {
        if (v == null) {
            if (t == String.class)
                return "";
            if (t.isArray())
                return Array.newInstance(t.getComponentType(), 0);
            if (!isStruct(t))
                return null;
            v = t.getDeclaredConstructor().newInstance();
        }
        if (isStruct(t))
            blank(v);
        return v;
    }

    private static void blank(Object o) throws ReflectiveOperationException {
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            Object v = f.get(o);
            Object b = blankValue(f.getType(), v);
            if (b != v)
                f.set(o, b);
            if (b != null && f.getType().isArray() && isStruct(f.getType().getComponentType()))
                for (int i = 0; i < Array.getLength(b); i++)
                    Array.set(b, i, blankValue(f.getType().getComponentType(), Array.get(b, i)));
        }
    }

    // ---- IBase, served for every object. A count of references handed out; at zero the object goes.

    private void count(int delta) {
        synchronized (byServant) {
            refs += delta;
            if (refs > 0 || byServant.get(servant) != this)
                return;
            byServant.remove(servant);
            byIor.remove(ior);
        }
        orb.disconnect(this);
    }

    /** Each entry names its object in baseObject or in one of the typed fields. */
    private static void countAll(NameAndObject[] objects) throws IllegalAccessException {
        for (NameAndObject o : objects)
            for (Field f : NameAndObject.class.getFields())
                if (f.get(o) instanceof org.omg.CORBA.Object) {
                    Skeleton s = of((org.omg.CORBA.Object) f.get(o));
                    if (s != null)
                        s.count(-1);
                    break;
                }
    }

    public void adjustRefCount(int delta) {
        count(delta);
    }

    public void recycle() {
        count(-1);
    }

    public void bulkDecRefCount(NameAndObject[] objects) throws IllegalAccessException {
        countAll(objects);
    }

    public void bulkRecycle(NameAndObject[] objects) throws IllegalAccessException {
        countAll(objects);
    }
}
