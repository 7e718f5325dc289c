/*
 * Stand-in for the object server's view entry object (IViewEntry, no server can be had here): it
 * names an entry of a view for a navigator to start from, by its document's note ID or (a category)
 * by its category's value, so that the entry is found again after the view's documents change.
 */
package objectserver;

public final class ViewEntryServant {

    private final int noteId;
    private final Object category;

    /** A document's entry (noteId not 0), else the category of this value. */
    ViewEntryServant(int noteId, Object category) {
        this.noteId = noteId;
        this.category = category;
    }

    boolean is(View.Entry e) {
        return noteId != 0 ? e.doc != null && e.doc.noteId == noteId
                : e.doc == null && View.compare(e.category, category) == 0;
    }
}
