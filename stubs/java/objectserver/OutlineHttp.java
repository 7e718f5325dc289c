/*
 * Stand-in for the object server's web side of outlines (no server can be had here), as the
 * outline panel applet reads them:
 *   /<database path>/<outline name>?ReadEntries[&RootAlias=alias]
 *     the saved outline as XMLOutlineEntriesParser reads it: one <entry> per entry in order, with
 *     label, level, type, the URL of its target (a URL as given; a named element, database, view or
 *     document as a path on this server), its frame as target, an action entry's ID (its place in
 *     the outline), hidden (also hidden from the web), private, expandable, and its image as an
 *     icon under /icons/. With RootAlias, only the entries under the entry of that alias, one
 *     level up from it.
 *   /icons/<name>.gif
 *     a 16 by 16 placeholder drawn at request time: a twistie pointing right for expand.gif, down
 *     for collapse.gif, a page for any other name.
 */
package objectserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

final class OutlineHttp {

    private final Model model;

    private OutlineHttp(Model model) {
        this.model = model;
    }

    static void serve(HttpServer http, Model model) {
        http.createContext("/", new OutlineHttp(model)::entries);
        http.createContext("/icons/", OutlineHttp::icon);
    }

    private void entries(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        String[] query = String.valueOf(ex.getRequestURI().getRawQuery()).split("&");
        int slash = path.lastIndexOf('/');
        Database d = slash > 0 ? model.database(path.substring(1, slash)) : null;
        Outline outline = d == null ? null : Outline.find(d, path.substring(slash + 1));
        if (outline == null || !query[0].equalsIgnoreCase("ReadEntries")) {
            ObjectServer.send(ex, 404, "text/plain", ("No outline at " + path + "?" + query[0]).getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<Outline.Entry> entries = outline.entries();
        int from = 0, top = 0;
        for (String q : query)
            if (q.regionMatches(true, 0, "RootAlias=", 0, 10)) {
                String alias = URLDecoder.decode(q.substring(10), StandardCharsets.UTF_8);
                while (from < entries.size() && !entries.get(from).alias.equalsIgnoreCase(alias))
                    from++;
                if (from == entries.size()) {
                    ObjectServer.send(ex, 404, "text/plain", ("No entry with the alias " + alias).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                top = entries.get(from++).level + 1;
            }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<outline>\n");
        for (int i = from; i < entries.size() && entries.get(i).level >= top; i++) {
            Outline.Entry e = entries.get(i);
            xml.append("<entry label=\"").append(escape(e.label)).append("\" level=\"").append(e.level - top)
                .append("\" type=\"").append(e.type).append('"');
            String url = url(e);
            if (!url.isEmpty())
                xml.append(" url=\"").append(escape(url)).append('"');
            if (!e.frame.isEmpty())
                xml.append(" target=\"").append(escape(e.frame)).append('"');
            if (e.type == Outline.ACTION)
                xml.append(" action=\"").append(i).append('"');
            if (!e.images.isEmpty())
                xml.append(" icon=\"/icons/").append(escape(e.images)).append('"');
            xml.append(" hidden=\"").append(e.hidden || e.hiddenFromWeb).append("\" private=\"").append(e.isPrivate)
                .append("\" expandable=\"").append(i + 1 < entries.size() && entries.get(i + 1).level > e.level)
                .append("\"/>\n");
        }
        ObjectServer.send(ex, 200, "text/xml; charset=UTF-8", xml.append("</outline>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The target as a URL: a path on this server for a named element or note link. */
    private String url(Outline.Entry e) {
        if (e.type == Outline.URL)
            return e.url;
        if (e.type != Outline.NAMED_ELEMENT && e.type != Outline.NOTE_LINK)
            return "";
        for (Database d : model.databases())
            if (d.replicaId.equalsIgnoreCase(e.replicaId))
                return "/" + d.path + (!e.element.isEmpty() ? "/" + e.element
                        : !e.view.isEmpty() ? "/" + e.view + "?OpenView"
                        : !e.document.isEmpty() ? "/0/" + e.document + "?OpenDocument" : "");
        return "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static void icon(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().toLowerCase();
        if (!name.endsWith(".gif")) {
            ObjectServer.send(ex, 404, "text/plain", ("No icon " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // two colours: 0 is transparent
        byte[] r = {(byte) 255, 40}, g = {(byte) 255, 60}, b = {(byte) 255, 110};
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_BYTE_BINARY, new IndexColorModel(1, 2, r, g, b, 0));
        Graphics2D pen = img.createGraphics();
        pen.setColor(new Color(40, 60, 110));
        if (name.endsWith("/expand.gif"))
            pen.fillPolygon(new int[] {5, 11, 5}, new int[] {3, 8, 13}, 3);
        else if (name.endsWith("/collapse.gif"))
            pen.fillPolygon(new int[] {3, 13, 8}, new int[] {5, 5, 11}, 3);
        else {
            pen.drawRect(3, 1, 9, 13);
            pen.drawLine(5, 5, 10, 5);
            pen.drawLine(5, 8, 10, 8);
        }
        pen.dispose();
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(img, "gif", gif);
        ObjectServer.send(ex, 200, "image/gif", gif.toByteArray());
    }
}
