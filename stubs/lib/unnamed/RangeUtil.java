package unnamed;

/** Stand-in name for ui's TextRange.getCollapsed on a packed range (start in the high half, end in the low); compile-only: SelectionUpdater. */
public final class RangeUtil {
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
