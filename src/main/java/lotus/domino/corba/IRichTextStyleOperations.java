/*
 * Empty, so IRichTextStyle gains no calls from this interface.
 */
package lotus.domino.corba;

public interface IRichTextStyleOperations {
}
