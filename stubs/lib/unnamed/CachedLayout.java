package unnamed;

/** Stand-in name for a lazy grid's measure result that keeps cached lines (see MeasuredLayout); compile-only: ScrollToItemLambda. */
public abstract class CachedLayout extends MeasuredLayout {
    public void invalidate() {
    }
}
