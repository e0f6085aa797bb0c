package unnamed;

/** Stand-in name for foundation's LazyLayoutItemAnimator; compile-only: PreviewCollector. */
public abstract class ItemAnimator {
    public Object pending;

    public void reset() {
    }
}
