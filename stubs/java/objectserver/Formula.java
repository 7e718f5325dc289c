/*
 * Stand-in for the object server's formula engine (no server can be had here). It serves the
 * subset of the formula language that ISession.evaluate, database search and view selection use:
 * an optional SELECT, @All, comparisons (=, !=, <, >, <=, >=), & and |, parentheses, item names,
 * and text ("..." or {...}) and number literals, with an optional ';' at the end. Anything else
 * is refused with NOT_SUPPORTED when the formula is parsed.
 *
 * Values are lists (Object[]) of String, Double or lotus.domino.corba.DateTime. Items are read
 * through a function from an item name to its values (null for no such item, which reads as ""),
 * so any document model plugs in; the function gets the name as written (item names are
 * case-insensitive). @All and SELECT are case-insensitive too. True is 1 and false 0. A comparison
 * is true when a value of one side compares so with a value of the other (text ignoring case);
 * != is true when no value equals one of the other; text, numbers and dates never compare with
 * each other. & and | take a side as true when it holds a number other than 0.
 */
package objectserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.ItemValue;

public final class Formula {

    /** A formula outside the subset. */
    public static final int NOT_SUPPORTED = 4066;
    /** Values of a type an item value cannot hold. */
    public static final int BAD_VALUE = 4336;

    private static final Pattern TOKEN = Pattern.compile(
            "\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|\\{[^}]*}|-?\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?|!=|<=|>=|[=<>&|();]|@?[A-Za-z_$][\\w$.]*)");
    private static final List<String> COMPARISONS = List.of("=", "!=", "<", ">", "<=", ">=");
    private static final Object[] TRUE = {1.0}, FALSE = {0.0}, BLANK = {""};

    private interface Node {
        Object[] eval(Function<String, Object[]> items);
    }

    private final String text;
    private final List<String> tokens = new ArrayList<>();
    private int at;
    private final Node root;

    private Formula(String text) throws NotesException {
        this.text = text;
        Matcher m = TOKEN.matcher(text);
        int end = 0;
        while (m.lookingAt()) {
            tokens.add(m.group(1));
            end = m.end();
            m.region(end, text.length());
        }
        if (!text.substring(end).isBlank())
            throw refused();
        if (peek().equalsIgnoreCase("SELECT"))
            at++;
        root = or();
        if (peek().equals(";"))
            at++;
        if (at < tokens.size())
            throw refused();
    }

    /** The formula, parsed; fails with NOT_SUPPORTED outside the subset. */
    public static Formula parse(String text) throws NotesException {
        return new Formula(text);
    }

    /** The formula's values, its items read through items (null: no document, every item reads as ""). */
    public Object[] values(Function<String, Object[]> items) {
        return root.eval(items == null ? name -> null : items);
    }

    /** The formula's values as an item value: one value as itself, several as a list. */
    public ItemValue evaluate(Function<String, Object[]> items) throws NotesException {
        return itemValue(values(items));
    }

    /** Whether a document with these items is selected: the formula is true. */
    public boolean selects(Function<String, Object[]> items) {
        return isTrue(values(items));
    }

    private NotesException refused() {
        return new NotesException(NOT_SUPPORTED, "Formula not supported by this server: " + text);
    }

    private String peek() {
        return at < tokens.size() ? tokens.get(at) : "";
    }

    private Node or() throws NotesException {
        Node left = and();
        while (peek().equals("|")) {
            at++;
            Node a = left, b = and();
            left = items -> isTrue(a.eval(items)) || isTrue(b.eval(items)) ? TRUE : FALSE;
        }
        return left;
    }

    private Node and() throws NotesException {
        Node left = comparison();
        while (peek().equals("&")) {
            at++;
            Node a = left, b = comparison();
            left = items -> isTrue(a.eval(items)) && isTrue(b.eval(items)) ? TRUE : FALSE;
        }
        return left;
    }

    private Node comparison() throws NotesException {
        Node left = operand();
        String op = peek();
        if (!COMPARISONS.contains(op))
            return left;
        at++;
        Node right = operand();
        return items -> compare(op, left.eval(items), right.eval(items)) ? TRUE : FALSE;
    }

    private Node operand() throws NotesException {
        String t = peek();
        at++;
        if (t.equals("(")) {
            Node inner = or();
            if (!peek().equals(")"))
                throw refused();
            at++;
            return inner;
        }
        if (t.startsWith("\"")) {
            Object[] v = {t.substring(1, t.length() - 1).replaceAll("\\\\(.)", "$1")};
            return items -> v;
        }
        if (t.startsWith("{")) {
            Object[] v = {t.substring(1, t.length() - 1)};
            return items -> v;
        }
        if (t.matches("-?\\d.*")) {
            Object[] v = {Double.valueOf(t)};
            return items -> v;
        }
        if (t.equalsIgnoreCase("@All"))
            return items -> TRUE;
        if (!t.matches("[A-Za-z_$].*") || t.equalsIgnoreCase("SELECT"))
            throw refused();
        return items -> {
            Object[] v = items.apply(t);
            return v == null ? BLANK : v;
        };
    }

    private static boolean isTrue(Object[] values) {
        for (Object v : values)
            if (v instanceof Number && ((Number) v).doubleValue() != 0)
                return true;
        return false;
    }

    private static boolean compare(String op, Object[] left, Object[] right) {
        if (op.equals("!="))
            return !compare("=", left, right);
        for (Object a : left)
            for (Object b : right) {
                int c;
                // Only text against text and number against number are compared here, so a pair of
                // dates never matches, unlike Notes formulas, where these operators compare
                // time-dates.
                if (a instanceof String && b instanceof String)
                    c = ((String) a).compareToIgnoreCase((String) b);
                else if (a instanceof Number && b instanceof Number)
                    c = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                else
                    continue;
                if (op.equals("=") ? c == 0 : op.equals("<") ? c < 0 : op.equals(">") ? c > 0
                        : op.equals("<=") ? c <= 0 : c >= 0)
                    return true;
            }
        return false;
    }

    /** Values as an item value: none as no value, one as itself, several as a list of their type. */
    public static ItemValue itemValue(Object[] values) throws NotesException {
        ItemValue v = new ItemValue();
        if (values.length == 0)
            v.notUsed(false);
        else if (values.length == 1 && values[0] instanceof String)
            v.StringValue((String) values[0]);
        else if (values.length == 1 && values[0] instanceof Number)
            v.DoubleValue(((Number) values[0]).doubleValue());
        else if (values.length == 1 && values[0] instanceof DateTime)
            v.TimeObject((DateTime) values[0]);
        else if (values[0] instanceof String)
            v.StringArray(Arrays.copyOf(values, values.length, String[].class));
        else if (values[0] instanceof Number)
            v.DoubleArray(Arrays.stream(values).mapToDouble(x -> ((Number) x).doubleValue()).toArray());
        else if (values[0] instanceof DateTime)
            v.TimeArray(Arrays.copyOf(values, values.length, DateTime[].class));
        else
            throw new NotesException(BAD_VALUE, "Value type not supported: " + values[0].getClass().getName());
        return v;
    }
}
