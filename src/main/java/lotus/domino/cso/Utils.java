package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.JavaString;
import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NVT_DOUBLE;
import lotus.domino.corba.NVT_DOUBLEARRAY;
import lotus.domino.corba.NVT_EMPTY;
import lotus.domino.corba.NVT_STRING;
import lotus.domino.corba.NVT_STRINGARRAY;
import lotus.domino.corba.NVT_TIME;
import lotus.domino.corba.NVT_TIMEARRAY;
import lotus.domino.corba.ViewCache;

public class Utils {

    public static final boolean debug = false;
    public static boolean DOCdebug = debug;
    public static boolean REFdebug = debug;
    public static boolean ITEMdebug = debug;
    public static boolean FORMdebug = debug; 
    public static boolean DATEdebug = debug;
        
    /**
     * converts a Java Array of Strings to a Vector
     */
    static Vector strArrayToVector(String[] strArray) {
        Vector result;
        int strArrayLen = 0;
        
        if (strArray != null)
            strArrayLen = strArray.length;
        result = new Vector(strArrayLen);
        for(int i = 0; i < strArrayLen; i++)
            result.addElement(strArray[i]);
        return result;
    }
    
    /**
     * converts a Vector of Strings to a Java Array of Strings
     */
    static String[] strVectorToArray(Vector strVector) {
        String[] result;
        int vectorLen = 0;

        if (strVector != null)
            vectorLen = strVector.size();
        result = new String[vectorLen];
        if (strVector != null)
            strVector.copyInto(result);
        return result;
    }

    /**
     * converts a Java Array of integers to a Vector
     */
    static Vector intArrayToVector(int[] intArray) {
        Vector result;
        int intArrayLen = 0;
        if (intArray != null)
            intArrayLen = intArray.length;
        result = new Vector(intArrayLen);
        for(int i = 0; i < intArrayLen; i++)
            result.addElement(new Integer(intArray[i]));
        return result;
    }
    
    /**
     * converts a Vector of Integers to a Java Array of integers
     */
    static int[] intVectorToArray(Vector intVector) {
        int[] result;
        int vectorLen = 0;

        if (intVector != null)
            vectorLen = intVector.size();
        result = new int[vectorLen];
        for (int i = 0; i < vectorLen; i++)
            result[i] = ((Integer)intVector.elementAt(i)).intValue();

        return result;
    }

    /** 
     * Copy the DateTime structure 
     */
    static void copyDateTime(lotus.domino.corba.DateTime src, lotus.domino.corba.DateTime dest) {
        dest.year       = src.year;
        dest.month      = src.month;
        dest.day        = src.day;
        dest.hour       = src.hour;
        dest.minute     = src.minute;
        dest.second     = src.second;
        dest.hundredth  = src.hundredth;
        dest.zone       = src.zone;
        dest.dst        = src.dst;
    }

    /**
     * Method to copy a native Java object to the remote ItemValue structure.
     */
    static void buildItemValue(Object var, ItemValue item) throws NotesException {
        // Null and an empty Vector both become the unused discriminator, so they read back as
        // null.
        if (var == null)
            item.notUsed(false); // set discriminator to 0

        else if (var instanceof String)
            item.StringValue((String)var);

        else if (var instanceof Number) 
            item.DoubleValue(((Number)var).doubleValue());

        else if (var instanceof DateTime)
            item.TimeObject(((DateTime)var).getDateTimeData());

        else if (var instanceof DateRange) 
            item.RangeObject(((DateRange)var).getDateRangeData());

        else if (var instanceof Item)
            item.ItemObject(((Item)var).getRItem(true));     // from parent

        else if (var instanceof Vector) {
            Object obj;
            Vector v = (Vector)var;
            int v_size = v.size();

            // first check to see if vector is empty
            if (v_size == 0) {               // empty
                item.notUsed(false);             // set discriminator to 0

            } else {                                 // not empty
                // The element type is taken from the first element only; later elements of another
                // type fail with a cast or store error.
                obj = v.elementAt(0);

                if (obj instanceof String) {
                    item.StringArray(Utils.strVectorToArray(v));
                } else if (obj instanceof Number) {
                    double[] dvec = new double[v_size];
                    for(int i = 0; i < v_size; i++)
                        dvec[i] = ((Number)v.elementAt(i)).doubleValue();
                    item.DoubleArray(dvec);

                } else if (obj instanceof DateTime) {
                    lotus.domino.corba.DateTime[] datevec = new lotus.domino.corba.DateTime[v_size];
                    for (int i = 0; i < v_size; i++)
                        datevec[i] = ((DateTime)v.elementAt(i)).getDateTimeData();
                    item.TimeArray(datevec);

                } else if (obj instanceof Item) {
                    // An Item is allowed in a Vector only alone, since one item value holds one
                    // item.
                    if (v_size == 1)
                        item.ItemObject(((Item)obj).getRItem(true));   // from parent
                    else
                        throw new NotesException(4336, JavaString.getString("invalid_object_type"));
                } else
                    throw new NotesException(4336, JavaString.getString("invalid_object_type"));
            }
        } else if (var instanceof String[]) 
            item.StringArray((String[])var);

        else if (var instanceof double[]) 
            item.DoubleArray((double[])var);

        else if (var instanceof int[]) {
            int[] ivec = (int[])var;
            // Ints are widened to doubles because the item value has no integer array form.
            double[] dvec = new double[ivec.length];
            for(int i = 0; i < ivec.length; i++)
                dvec[i] = ivec[i];
            item.DoubleArray(dvec);

        } else if (var instanceof lotus.domino.DateTime[]) {
            lotus.domino.DateTime[] ttvec = (lotus.domino.DateTime[])var;
            lotus.domino.corba.DateTime[] datevec = new lotus.domino.corba.DateTime[ttvec.length];
            for (int i = 0; i < ttvec.length; i++)
                datevec[i] = ((DateTime)ttvec[i]).getDateTimeData();
            item.TimeArray(datevec);

        } else
            throw new NotesException(4336, JavaString.getString("invalid_object_type"));
    }

    /**
     * unpackItemValue copies the IDL ItemVale structure and converts it to
     * the matching Java type.
     */
    static Object unpackItemValue(Session session, ItemValue item) throws NotesException {
        Object rv = null;   // return variable

        // Discriminators 0 to 5 and 7 are mapped; 6 and anything else are rejected, and numbers
        // always come back as Double.
        switch(item.discriminator()) {

        case NVT_EMPTY.value: // discriminator is not used
            return null;

        case NVT_DOUBLE.value: // double
            rv = new Double(item.DoubleValue());
            break;

        case NVT_DOUBLEARRAY.value: // doubles

            // get number range
            double[] dvec = item.DoubleArray();
            int dvec_len = dvec.length;
            Vector v = new Vector(dvec_len);
            for(int i = 0; i < dvec_len; i++) 
                // add existing doubles to vector
                v.addElement(new Double(dvec[i]));

            rv = v;
            break;

        case NVT_TIME.value: // time
            lotus.domino.DateTime td = new DateTime(session, item.TimeObject());
            rv = td;
            break;

        case NVT_TIMEARRAY.value: // times
            lotus.domino.corba.DateTime[] rdtvec = item.TimeArray();
            Vector tv = new Vector(rdtvec.length);

            // wrap each remote DateTime
            for (int i = 0; i < rdtvec.length; i++) {
                lotus.domino.cso.DateTime jdt;
                jdt = new DateTime(session, rdtvec[i]);
                tv.addElement(jdt);
            }
            rv = tv;
            break;

        case NVT_STRING.value: // text
            String s = item.StringValue();
            rv = s;
            break;

        case NVT_STRINGARRAY.value: // texts
            String[] cvec = item.StringArray();
            v = strArrayToVector(cvec);
            rv = v;
            break;

        default:
            throw new NotesException(4336, JavaString.getString("invalid_object_type"));
        }
        return rv;
    }

    /**
     * Convert an Object/Position to a ViewEntry
     */
    static ViewEntry mkViewEntry(View view, Object obj, int i, Document doc) throws NotesException {
        IDocument rdoc = null;
        ViewCache vc;
        CollectionPos pos = new CollectionPos();
        // A one-level position whose tumbler entry is the index i; it also receives the first
        // position the view could establish.
        pos.tumbler = new int[1];
        pos.tumbler[0] = i;

        if (doc != null)
            rdoc = doc.getRDocument();

        vc = view.rView.getViewEntries(pos, // position we are starting from or before 
            i,              // number backward from start 
            (short) 0,      // location of start     
            0,              // number foward starting with start 
            (short) 1,      // location of end 
            1,              // max number of entries 
            681147,         // which info  set to data, also set in view object 
            false,          // partialok if not multi-threaded 
            pos,            // return first pos we were able to establish counter 
            rdoc);          // document view will be relative to 
        
        // An empty result means no entry at that position, and null is returned rather than an
        // error.
        if (vc.numReturned == 0)
            return null;            // nothing matches
        else
            return new ViewEntry(obj, vc.cache[0]);
    }

    /**
     * Copies levels 0 through from.level inclusive; to.tumbler must already hold at least
     * from.level + 1 entries.
     */
    static void copyPos(CollectionPos from, CollectionPos to) {
        to.level = from.level;
        to.minLevel = from.minLevel;
        to.maxLevel = from.maxLevel;
        for (int i = 0; i <= from.level; i++) {
            to.tumbler[i] = from.tumbler[i];
        }
    }
    
}
