/*
 * Stand-in for the object server's name handling (no server can be had here): splits a user or
 * server name, canonical (CN=Ada Lovelace/OU=Labs/O=Acme) or abbreviated (Ada Lovelace/Labs/Acme),
 * into the parts of a NameData.
 */
package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.corba.NameData;

final class Names {

    private Names() {
    }

    /** Parts left unknown stay null; the dispatcher sends them as "". */
    static NameData parse(String name) {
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
}
