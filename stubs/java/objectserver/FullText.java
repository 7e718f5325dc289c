/*
 * Stand-in for the object server's full-text index (no server can be had here): the one rule by
 * which a full-text query matches a document, for database, collection and view searches. A query
 * is words (letters and digits) and nothing else; a document matches when each word of the query
 * is a word of one of its text items, case not counting. Its score is how many times the query's
 * words occur in its text items.
 */
package objectserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotus.domino.NotesException;

public final class FullText {

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");

    private FullText() {
    }

    /** The words of a query, in lower case; a query with anything but words and spaces is refused. */
    public static List<String> words(String query) throws NotesException {
        if (!query.matches("[\\p{L}\\p{N}\\s]*"))
            throw new NotesException(Formula.NOT_SUPPORTED, "Full-text query not supported by this server: " + query);
        return words(query, new ArrayList<>());
    }

    /** A document's score for the words of a query: 0 when one of them is not in its text items. */
    public static int score(Document d, List<String> words) {
        List<String> text = new ArrayList<>();
        for (Document.Item i : d.items())
            if (i.type() == Document.TEXT)
                for (Object v : i.values())
                    words(String.valueOf(v), text);
        int score = 0;
        for (String w : words) {
            int n = (int) text.stream().filter(w::equals).count();
            if (n == 0)
                return 0;
            score += n;
        }
        return score;
    }

    private static List<String> words(String text, List<String> to) {
        Matcher m = WORD.matcher(text.toLowerCase(Locale.ROOT));
        while (m.find())
            to.add(m.group());
        return to;
    }
}
