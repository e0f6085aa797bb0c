package unnamed;

/** Stand-in name for foundation's LazyLayoutItemAnimator; compile-only: ScrollToItemLambda. */
public abstract class LazyLayoutItemAnimator {
    public Object pending;

    public void reset() {
    }
}
