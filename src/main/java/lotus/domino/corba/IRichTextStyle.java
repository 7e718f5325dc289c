/*
 * Marks a CORBA object as a rich text style and fixes the integer codes for effects, colors, font
 * families and three-way settings.
 */
package lotus.domino.corba;

public interface IRichTextStyle extends lotus.domino.corba.IRichTextStyleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    public final static int EFFECTS_NONE = (int)0;
    public final static int EFFECTS_SUPERSCRIPT = (int)1;
    public final static int EFFECTS_SUBSCRIPT = (int)2;
    public final static int EFFECTS_SHADOW = (int)3;
    public final static int EFFECTS_EMBOSS = (int)4;
    public final static int EFFECTS_EXTRUDE = (int)5;
    /**
     * Colors run 0 to 15, and each dark color from 8 to 13 is its plain color plus 6, e.g.
     * COLOR_RED 2 and COLOR_DARK_RED 8.
     */
    public final static int COLOR_BLACK = (int)0;
    public final static int COLOR_WHITE = (int)1;
    public final static int COLOR_RED = (int)2;
    public final static int COLOR_GREEN = (int)3;
    public final static int COLOR_BLUE = (int)4;
    public final static int COLOR_MAGENTA = (int)5;
    public final static int COLOR_YELLOW = (int)6;
    public final static int COLOR_CYAN = (int)7;
    public final static int COLOR_DARK_RED = (int)8;
    public final static int COLOR_DARK_GREEN = (int)9;
    public final static int COLOR_DARK_BLUE = (int)10;
    public final static int COLOR_DARK_MAGENTA = (int)11;
    public final static int COLOR_DARK_YELLOW = (int)12;
    public final static int COLOR_DARK_CYAN = (int)13;
    public final static int COLOR_GRAY = (int)14;
    public final static int COLOR_LIGHT_GRAY = (int)15;
    public final static int FONT_ROMAN = (int)0;
    public final static int FONT_HELV = (int)1;
    /**
     * Font codes 2 and 3 have no name here.
     */
    public final static int FONT_COURIER = (int)4;
    /**
     * 255 is both STYLE_NO_CHANGE and MAYBE, so the number alone can't tell which was meant.
     */
    public final static int STYLE_NO_CHANGE = (int)255;
    public final static int YES = (int)1;
    public final static int NO = (int)0;
    public final static int MAYBE = (int)255;
}
