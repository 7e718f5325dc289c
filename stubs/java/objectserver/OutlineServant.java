/*
 * Stand-in for the object server's outline object (IOutline, no server can be had here): one per
 * outline a session has been handed. It edits its own copy of the saved outline's entries;
 * save() stores the copy in the database's design, where later sessions see it.
 *
 * Placing (createAndAddEntry, createEntryFrom, addEntry, moveEntry, moveEntries): with no
 * reference entry, last (after) or first in the outline at the top level; as a child, the
 * reference's last (after) or first child; else right after the reference and the entries under
 * it, or right before it, at its level. Entries go with the entries under them.
 */
package objectserver;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.corba.OutlineEntryDataHolder;
import lotus.domino.corba.OutlineEntryDataStructsHolder;

public final class OutlineServant {

    /** The entry is not in this outline. */
    static final int NOT_IN_OUTLINE = 4601;
    /** Entries cannot be placed relative to themselves or under themselves. */
    static final int BAD_PLACE = 4602;

    final DatabaseServant db;
    private final Outline outline;
    private final List<Outline.Entry> entries;
    private String alias;
    private String comment;
    private final Map<Outline.Entry, OutlineEntryServant> servants = new IdentityHashMap<>();

    OutlineServant(DatabaseServant db, Outline outline) {
        this.db = db;
        this.outline = outline;
        entries = outline.entries();
        alias = outline.alias();
        comment = outline.comment();
    }

    /** The one servant of an entry (null for none). */
    synchronized OutlineEntryServant servant(Outline.Entry e) {
        return e == null ? null : servants.computeIfAbsent(e, x -> new OutlineEntryServant(this, x));
    }

    /** The entry's place in this outline; fails for an entry that is not in it. */
    private int index(OutlineEntryServant s) throws NotesException {
        for (int i = 0; s != null && s.outline == this && i < entries.size(); i++)
            if (entries.get(i) == s.entry)
                return i;
        throw new NotesException(NOT_IN_OUTLINE, "The entry is not in the outline " + outline.name);
    }

    /** The place right after the entries under the entry at i. */
    private int end(int i) {
        int j = i + 1;
        while (j < entries.size() && entries.get(j).level > entries.get(i).level)
            j++;
        return j;
    }

    synchronized boolean hasChildren(Outline.Entry e) {
        int i = entries.indexOf(e);
        return i >= 0 && end(i) > i + 1;
    }

    /** Inserts the block (an entry and those under it, levels relative to its first) at its place. */
    private void place(List<Outline.Entry> block, OutlineEntryServant ref, boolean after, boolean asChild)
            throws NotesException {
        int at = after ? entries.size() : 0, level = 0;
        if (ref != null) {
            int r = index(ref);
            level = entries.get(r).level + (asChild ? 1 : 0);
            at = after ? end(r) : asChild ? r + 1 : r;
        }
        int base = block.get(0).level;
        for (Outline.Entry e : block)
            e.level = Math.max(0, level + e.level - base);
        entries.addAll(at, block);
        // no entry may be more than one level below the one before it
        for (int i = 0, prev = -1; i < entries.size(); prev = entries.get(i++).level)
            entries.get(i).level = Math.min(entries.get(i).level, prev + 1);
    }

    private OutlineEntryServant placed(Outline.Entry e, OutlineEntryServant ref, boolean after, boolean asChild)
            throws NotesException {
        e.level = 0;
        place(new ArrayList<>(List.of(e)), ref, after, asChild);
        return servant(e);
    }

    public synchronized OutlineEntryServant createEntry(String name, OutlineEntryDataHolder data)
            throws NotesException {
        OutlineEntryServant s = placed(new Outline.Entry(name), null, true, false);
        data.value = s.reset();
        return s;
    }

    public synchronized OutlineEntryServant createAndAddEntry(String name, OutlineEntryServant ref, boolean after,
            boolean asChild, OutlineEntryDataStructsHolder data) throws NotesException {
        OutlineEntryServant s = placed(new Outline.Entry(name), ref, after, asChild);
        data.value = s.reset_U();
        return s;
    }

    public synchronized OutlineEntryServant createEntryFrom(OutlineEntryServant source, OutlineEntryServant ref,
            boolean after, boolean asChild, OutlineEntryDataStructsHolder data) throws NotesException {
        OutlineEntryServant s = placed(entry(source).clone(), ref, after, asChild);
        data.value = s.reset_U();
        return s;
    }

    /** An entry of another outline is added as a copy. */
    public synchronized void addEntry(OutlineEntryServant entry, OutlineEntryServant ref, boolean after,
            boolean asChild) throws NotesException {
        Outline.Entry e = entry(entry);
        if (entry.outline == this && entries.contains(e))
            throw new NotesException(BAD_PLACE, "The entry is in the outline already: " + e.label);
        placed(entry.outline == this ? e : e.clone(), ref, after, asChild);
    }

    private static Outline.Entry entry(OutlineEntryServant s) throws NotesException {
        if (s == null)
            throw new NotesException(NOT_IN_OUTLINE, "No outline entry given");
        return s.entry;
    }

    /** Without its children, they move up a level in its place. */
    public synchronized void removeEntry(OutlineEntryServant entry, boolean includeChildren) throws NotesException {
        int i = index(entry), end = end(i);
        if (!includeChildren) {
            for (Outline.Entry e : entries.subList(i + 1, end))
                e.level--;
            end = i + 1;
        }
        entries.subList(i, end).clear();
    }

    public synchronized void moveEntry(OutlineEntryServant entry, OutlineEntryServant ref, boolean after,
            boolean asChild) throws NotesException {
        moveEntries(entry, entry, ref, after, asChild);
    }

    public synchronized void moveEntries(OutlineEntryServant first, OutlineEntryServant last,
            OutlineEntryServant ref, boolean after, boolean asChild) throws NotesException {
        int i = index(first), end = end(index(last));
        if (end <= i)
            throw new NotesException(BAD_PLACE, "The last entry comes before the first");
        List<Outline.Entry> block = new ArrayList<>(entries.subList(i, end));
        if (ref != null && block.contains(ref.entry))
            throw new NotesException(BAD_PLACE, "Entries cannot be placed by an entry among them");
        entries.subList(i, end).clear();
        place(block, ref, after, asChild);
    }

    private OutlineEntryServant at(int i) {
        return i >= 0 && i < entries.size() ? servant(entries.get(i)) : null;
    }

    public synchronized OutlineEntryServant getFirst() {
        return at(0);
    }

    public synchronized OutlineEntryServant getLast() {
        return at(entries.size() - 1);
    }

    public synchronized OutlineEntryServant getNext(OutlineEntryServant entry) throws NotesException {
        return at(index(entry) + 1);
    }

    public synchronized OutlineEntryServant getPrev(OutlineEntryServant entry) throws NotesException {
        return at(index(entry) - 1);
    }

    public synchronized OutlineEntryServant getChild(OutlineEntryServant entry) throws NotesException {
        int i = index(entry);
        return end(i) > i + 1 ? at(i + 1) : null;
    }

    /** The nearest entry in direction step (1 or -1) at the level of the entry at i plus delta, stopping above it. */
    private OutlineEntryServant near(int i, int step, int delta) {
        int level = entries.get(i).level + delta;
        for (int j = i + step; j >= 0 && j < entries.size() && entries.get(j).level >= level; j += step)
            if (entries.get(j).level == level)
                return at(j);
        return null;
    }

    public synchronized OutlineEntryServant getParent(OutlineEntryServant entry) throws NotesException {
        return near(index(entry), -1, -1);
    }

    public synchronized OutlineEntryServant getNextSibling(OutlineEntryServant entry) throws NotesException {
        return near(index(entry), 1, 0);
    }

    public synchronized OutlineEntryServant getPrevSibling(OutlineEntryServant entry) throws NotesException {
        return near(index(entry), -1, 0);
    }

    public synchronized int getLevel(OutlineEntryServant entry) throws NotesException {
        return entries.get(index(entry)).level;
    }

    public synchronized int save() throws NotesException {
        outline.save(alias, comment, entries);
        db.db().touch();
        return 0;
    }

    public String getName() {
        return outline.name;
    }

    public synchronized String getAlias() {
        return alias;
    }

    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    public synchronized String getComment() {
        return comment;
    }

    public synchronized void setComment(String comment) {
        this.comment = comment;
    }

    public DatabaseServant getParentDatabase() {
        return db;
    }
}
