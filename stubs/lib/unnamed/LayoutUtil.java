package unnamed;

/** Stand-in name for ui's TextRange(start, end) packing (the real one). */
public final class LayoutUtil {
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
