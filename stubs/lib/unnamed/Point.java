package unnamed;

/** Stand-in name for ui's Offset boxed (packed x and y) and its plus; compile-only: SelectionDragCallback. */
public final class Point {
    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }

    public static long plus(long a, long b) {
        return 0L;
    }
}
