/*
 * Marks a CORBA object as a rich text paragraph style and fixes the integer codes for its
 * alignment, spacing, pagination, tab kinds and ruler units.
 */
package lotus.domino.corba;

public interface IRichTextParagraphStyle extends lotus.domino.corba.IRichTextParagraphStyleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    public final static int ALIGN_LEFT = (int)0;
    public final static int ALIGN_RIGHT = (int)1;
    /**
     * ALIGN_CENTER is 3 and ALIGN_FULL is 2, so the codes don't rise in the order they are listed.
     */
    public final static int ALIGN_CENTER = (int)3;
    public final static int ALIGN_FULL = (int)2;
    public final static int ALIGN_NOWRAP = (int)4;
    public final static int SINGLE_SPACE = (int)0;
    public final static int ONE_POINT_50_SPACE = (int)1;
    public final static int DOUBLE_SPACE = (int)2;
    public final static int PAGINATE_DEFAULT = (int)0;
    public final static int PAGINATE_BEFORE = (int)1;
    public final static int PAGINATE_KEEP_WITH_NEXT = (int)2;
    public final static int PAGINATE_KEEP_TOGETHER = (int)4;
    public final static int TAB_LEFT = (int)0;
    public final static int TAB_RIGHT = (int)1;
    public final static int TAB_DECIMAL = (int)2;
    public final static int TAB_CENTER = (int)3;
    /**
     * Ruler values use 1440 per inch and 567 per centimeter, so a 2 inch indent is 2880.
     */
    public final static int RULER_ONE_INCH = (int)1440;
    public final static int RULER_ONE_CENTIMETER = (int)567;
}
