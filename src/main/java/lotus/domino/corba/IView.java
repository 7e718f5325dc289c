/*
 * Marks a CORBA object as a view and holds the integer codes for view flags, row spacing, column
 * flags and masks, and list delimiters. It also holds the column formats for alignment, numbers,
 * dates, times, time zones and fonts. Flag groups use distinct powers of two, while format groups
 * are plain enumerated codes.
 */
package lotus.domino.corba;

public interface IView extends lotus.domino.corba.IViewOperations, lotus.domino.corba.IBase, org.omg.CORBA.portable.IDLEntity {
    /**
     * Each view flag is its own bit, so 16|128 = 144 holds both IS_CATEGORIZED and IS_PRIVATE.
     */
    public final static int IS_DEFAULT_VIEW = (int)1;
    public final static int IS_FOLDER = (int)2;
    public final static int IS_PROTECT_READERS = (int)4;
    public final static int IS_CALENDAR = (int)8;
    public final static int IS_CATEGORIZED = (int)16;
    public final static int IS_HIERARCHICAL = (int)32;
    public final static int IS_CONFLICT = (int)64;
    public final static int IS_PRIVATE = (int)128;

        /**
         * Spacing here runs 0 to 4, unlike IRichTextParagraphStyle, where DOUBLE_SPACE is 2.
         */
        public final static int SINGLE_SPACE = (int)0;
        public final static int ONE_POINT_25_SPACE = (int)1;
        public final static int ONE_POINT_50_SPACE = (int)2;
        public final static int ONE_POINT_75_SPACE = (int)3;
        public final static int DOUBLE_SPACE = (int)4;

        /**
         * Column flags are the sixteen bits from 1 up to 32768, so all fit in the low 16 bits;
         * test one with (flags & flag) != 0.
         */
        public final static int VIEWCOL_IS_SORTED = (int)1;
        public final static int VIEWCOL_IS_CATEGORIZED = (int)2;
        public final static int VIEWCOL_IS_DESCENDING = (int)4;
        public final static int VIEWCOL_IS_HIDDEN = (int)8;
        public final static int VIEWCOL_IS_RESPONSE = (int)16;
        public final static int VIEWCOL_IS_HIDEDETAIL = (int)32;
        public final static int VIEWCOL_IS_ICON = (int)64;
        public final static int VIEWCOL_IS_NORESIZE = (int)128;
        public final static int VIEWCOL_IS_RESORTASC = (int)256;
        public final static int VIEWCOL_IS_RESORTDES = (int)512;
        public final static int VIEWCOL_IS_TWISTIE = (int)1024;
        public final static int VIEWCOL_IS_RESORTTOVW = (int)2048;
        // add secondary sort column id and order of outline
        public final static int VIEWCOL_IS_SECONDRESORT = (int)4096;
        public final static int VIEWCOL_IS_SECONDRESORTDES = (int)8192;
        // allow Case-insensitive sorting
        public final static int VIEWCOL_IS_CASEINSENSORT = (int)16384;
        // allow Accent-insensitive sorting
        public final static int VIEWCOL_IS_ACCENTINSENSORT = (int)32768;


        /**
         * Masking with 3 keeps bits 0 and 1, enough for the alignment codes 0 to 2 below, e.g. 6 &
         * 3 = 2, VIEWCOL_ALIGN_CENTER.
         */
        public final static int VIEWCOL_ALIGN_MASK = (int)3;
        /**
         * 192 is 64 + 128, bits 6 and 7, so shifting (value & 192) right by 6 gives 0 to 3, e.g.
         * 128 becomes 2.
         */
        public final static int VIEWCOL_HEADER_ALIGN_MASK = (int)192;

        /**
         * Delimiter codes start at 1, so 0 matches none of them.
         */
        public final static int VIEWCOL_LISTDELIM_SPACE = ((int) 1);
        public final static int VIEWCOL_LISTDELIM_COMMA = ((int) 2);
        public final static int VIEWCOL_LISTDELIM_SEMICOLON = ((int) 3);
        public final static int VIEWCOL_LISTDELIM_NEWLINE = ((int) 4);

        /* Types of display alignment */
        public final static int VIEWCOL_ALIGN_LEFT = (int)0;
        public final static int VIEWCOL_ALIGN_RIGHT = (int)1;
        public final static int VIEWCOL_ALIGN_CENTER = (int)2;

        /* Types of numeric value formatting */
        public final static int VIEWCOL_NUMFMT_GENERAL = (int)0;
        public final static int VIEWCOL_NUMFMT_FIXED = (int)1;
        public final static int VIEWCOL_NUMFMT_SCIENTIFIC = (int)2;
        public final static int VIEWCOL_NUMFMT_CURRENCY = (int)3;

        /* Flags for numeric value attributes */
        public final static int VIEWCOL_NUMATTR_PUNCTUATED = (int)1;
        public final static int VIEWCOL_NUMATTR_PARENS = (int)2;
        public final static int VIEWCOL_NUMATTR_PERCENT = (int)4;

        /* Types of date value formatting */
        public final static int VIEWCOL_DATEFMT_YMD = (int)0;
        /**
         * Date format codes skip 1, 4 and 5.
         */
        public final static int VIEWCOL_DATEFMT_MD = (int)2;
        public final static int VIEWCOL_DATEFMT_YM = (int)3;
        public final static int VIEWCOL_DATEFMT_Y4M = (int)6;

        /* Types of time value formatting */
        public final static int VIEWCOL_TIMEFMT_HMS = (int)0;
        public final static int VIEWCOL_TIMEFMT_HM = (int)1;

        /* Types of time zone formatting */
        public final static int VIEWCOL_TIMEZONE_NEVER = (int)0;
        public final static int VIEWCOL_TIMEZONE_SOMETIMES = (int)1;
        public final static int VIEWCOL_TIMEZONE_ALWAYS = (int)2;
        /* Types of time/date display */
        public final static int VIEWCOL_TDFMT_DATE = (int)0;
        public final static int VIEWCOL_TDFMT_TIME = (int)1;
        public final static int VIEWCOL_TDFMT_DATETIME = (int)2;
        public final static int VIEWCOL_TDFMT_TODAYTIME = (int)3;

        /* Flags for font information */
        public final static int VIEWCOL_FONT_ISBOLD = (int)1;
        public final static int VIEWCOL_FONT_ISITALIC = (int)2;
        public final static int VIEWCOL_FONT_ISUNDERLINE = (int)4;
        public final static int VIEWCOL_FONT_ISSTRIKEOUT = (int)8;

}
