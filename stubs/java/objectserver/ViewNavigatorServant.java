/*
 * Stand-in for the object server's view navigator object (IViewNavigator, no server can be had
 * here). The client moves through the view itself (IView.getViewEntries); the navigator only
 * answers where it starts: the view's first entry (type 0), an entry (type 3), or the first child
 * of an entry or of the category named by a key (types 1, 2 and 4).
 */
package objectserver;

import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.CollectionPosHolder;
import lotus.domino.corba.IBase;

public final class ViewNavigatorServant {

    private final ViewServant view;
    private final short type;
    /** The entry it starts at or under; null for type 0. */
    private final ViewEntryServant from;
    /** Where it starts; kept when the entry it starts from has gone. */
    private int[] start = {1};
    final boolean empty;

    ViewNavigatorServant(ViewServant view, short type, ViewEntryServant from) throws NotesException {
        this.view = view;
        this.type = type;
        this.from = from;
        empty = !find();
    }

    /** Finds where it starts now; false if it has no entries. */
    private boolean find() throws NotesException {
        for (View.Entry e : view.entries()) {
            if (from == null)
                return true;
            if (!from.is(e))
                continue;
            if (type != IBase.VNAV_FROM && e.children == 0)
                return false;
            start = type == IBase.VNAV_FROM ? e.pos : View.below(e.pos, 1);
            return true;
        }
        return false;
    }

    public void getStartPos(CollectionPosHolder pos) throws NotesException {
        find();
        pos.value = new CollectionPos((short) (start.length - 1), (short) 0, (short) 30, start);
    }
}
