/*
 * Stand-in for the object server's name handling (no server can be had here): splits a user or
 * server name, canonical (CN=Ada Lovelace/OU=Labs/O=Acme), abbreviated (Ada Lovelace/Labs/Acme) or
 * RFC 822 ("Ada Lovelace" <ada@acme.com> (Math)), into the parts of a NameData.
 */
package objectserver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotus.domino.corba.NameData;

final class Names {

    /** An address alone, or a phrase and an address in angle brackets; then comments in parentheses. */
    private static final Pattern RFC822 = Pattern.compile(
            "\\s*(?:\"?([^\"<]*?)\"?\\s*<([^<>\\s]+)>|([^\\s<>()\"]+@[^\\s<>()\"]+))\\s*((?:\\([^()]*\\)\\s*)*)");
    private static final Pattern COMMENT = Pattern.compile("\\(([^()]*)\\)");

    private Names() {
    }

    /** Parts left unknown stay null; the dispatcher sends them as "". */
    static NameData parse(String name) {
        Matcher m = RFC822.matcher(name);
        if (m.matches() && (m.group(2) != null || !name.contains("/")))
            return parse822(name.trim(), m);
        NameData n = new NameData();
        String[] parts = name.trim().split("\\s*/\\s*");
        List<String> keyed = new ArrayList<>();
        List<String> values = new ArrayList<>();
        List<String> units = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            String key = eq >= 0 ? parts[i].substring(0, eq).trim().toUpperCase()
                    : i == 0 ? "CN" : i == parts.length - 1 ? "O" : "OU";
            String value = parts[i].substring(eq + 1).trim();
            switch (key) {
            case "CN": n.common = value; break;
            case "OU": units.add(value); break;
            case "O": n.organization = value; break;
            case "C": n.country = value; break;
            case "G": n.given = value; break;
            case "S": n.surname = value; break;
            case "I": n.initials = value; break;
            case "Q": n.generation = value; break;
            case "P": n.PRMD = value; break;
            case "A": n.ADMD = value; break;
            default: throw new IllegalArgumentException("unknown name part " + key + " in " + name);
            }
            keyed.add(key + "=" + value);
            values.add(value);
        }
        String[] ou = units.toArray(new String[4]);
        n.orgUnit1 = ou[0];
        n.orgUnit2 = ou[1];
        n.orgUnit3 = ou[2];
        n.orgUnit4 = ou[3];
        n.isHierarchical = parts.length > 1;
        n.canonical = n.isHierarchical ? String.join("/", keyed) : values.get(0);
        n.abbreviated = String.join("/", values);
        String[] words = n.common == null ? new String[0] : n.common.split("\\s+");
        if (n.given == null && words.length > 1)
            n.given = words[0];
        if (n.surname == null && words.length > 0)
            n.surname = words[words.length - 1];
        return n;
    }

    /**
     * An RFC 822 name: its phrase gives the name parts (the address is the common name if there is
     * none); its whole text is its canonical and abbreviated form unless the phrase is hierarchical.
     */
    private static NameData parse822(String name, Matcher m) {
        String phrase = m.group(1) == null ? "" : m.group(1).trim();
        String address = m.group(2) != null ? m.group(2) : m.group(3);
        NameData n = phrase.isEmpty() ? new NameData() : parse(phrase);
        if (phrase.isEmpty())
            n.common = address;
        if (!n.isHierarchical) {
            n.canonical = name;
            n.abbreviated = name;
        }
        n.addr821 = address;
        n.addr822Phrase = phrase;
        n.addr822LocalPart = address.contains("@") ? address.substring(0, address.lastIndexOf('@')) : address;
        String[] comments = new String[3];
        Matcher c = COMMENT.matcher(m.group(4));
        for (int i = 0; i < comments.length && c.find(); i++)
            comments[i] = c.group(1).trim();
        n.addr822Cmt1 = comments[0];
        n.addr822Cmt2 = comments[1];
        n.addr822Cmt3 = comments[2];
        return n;
    }
}
