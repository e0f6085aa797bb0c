package unnamed;

/** Stand-in name for one visible line of a lazy list (its first index, its offset); compile-only: ScalarAnimator, which nothing calls. */
public final class LayoutLine {
    public int startIndex;
    public int offset;
}
