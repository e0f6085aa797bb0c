package unnamed;

/** Stand-in name for a lazy list's layout info as ScalarAnimator reads it; compile-only: ScalarAnimator.offsetForIndex, which nothing calls. */
public final class LayoutSpec {
    public LayoutLines lineData() {
        return null;
    }

    public int startLine() {
        return 0;
    }

    public int topOffset() {
        return 0;
    }
}
