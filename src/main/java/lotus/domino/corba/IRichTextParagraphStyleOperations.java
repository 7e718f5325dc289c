/*
 * Declares no calls, so the paragraph style interface gets none from here.
 */
package lotus.domino.corba;

public interface IRichTextParagraphStyleOperations {
}
