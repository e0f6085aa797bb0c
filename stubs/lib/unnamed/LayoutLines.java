package unnamed;

/** Stand-in name for a lazy list's visible lines; compile-only: ScalarAnimator, which nothing calls. */
public final class LayoutLines {
    public java.util.List lines;

    /** The mean line height with spacing; compile-only. */
    public static int averageLineHeight(LayoutLines lines) {
        return 0;
    }
}
