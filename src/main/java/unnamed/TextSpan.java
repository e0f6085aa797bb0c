/*
 * Base for text boundary lookups: subclasses return two-element ranges from startOf and endOf, and
 * rangeOf builds them in one shared array.
 */
package unnamed;

public abstract class TextSpan {
    public String text;
    public final int[] bounds = new int[2];

    public final int[] rangeOf(int from, int end) {
        if (from < 0 || end < 0 || from == end) {
            return null;
        }

        // Every call reuses the same bounds array, so a returned range is overwritten by the next
        // rangeOf; negative or empty ranges yield null.
        int[] range = this.bounds;
        range[0] = from;
        range[1] = end;
        return range;
    }

    public final String getText() {
        String current = this.text;
        if (current == null) {
            Equality.throwUninitialized("text");
            throw null;
        }

        return current;
    }

    public abstract int[] startOf(int offset);
    public abstract int[] endOf(int offset);
}
