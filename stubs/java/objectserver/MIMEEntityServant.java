/*
 * Stand-in for the object server's MIME entity object (IMIMEEntity, no server can be had here):
 * the entity of a MIME part item of a document a client has open, read from the item's text:
 * header lines, a blank line, then the content. Content type and subtype come from the
 * Content-Type header (text/plain without one, as in RFC 2045).
 */
package objectserver;

import java.util.Locale;

import lotus.domino.corba.IItem;
import lotus.domino.corba.IMIMEEntity;
import lotus.domino.corba.MIMEEntityData502;
import lotus.domino.corba.MIMEEntityDataStructs;

public final class MIMEEntityServant {

    private final String headers;
    private final String content;

    private MIMEEntityServant(String part) {
        String[] p = part.split("\r?\n\r?\n", 2);
        headers = p[0];
        content = p.length > 1 ? p[1] : "";
    }

    /** The entity data of an item; an item that is no MIME part answers data with no entity. */
    static MIMEEntityDataStructs of(ItemServant item) {
        MIMEEntityDataStructs s = new MIMEEntityDataStructs();
        if (item.item.type() != IItem.MIME_PART) {
            s.Data502(new MIMEEntityData502("", "", "", null));
            return s;
        }
        MIMEEntityServant e = new MIMEEntityServant((String) item.item.values().get(0));
        String type = "text/plain";
        for (String line : e.headers.split("\r?\n"))
            if (line.toLowerCase(Locale.ROOT).startsWith("content-type:"))
                type = line.substring(line.indexOf(':') + 1).split(";")[0].strip();
        String[] t = type.split("/", 2);
        s.Data502(new MIMEEntityData502(t[0], t.length > 1 ? t[1] : "", e.headers, Skeleton.ref(e, IMIMEEntity.class)));
        return s;
    }

    public String getContentAsText() {
        return content;
    }
}
