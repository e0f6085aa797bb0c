package unnamed;

/** Stand-in name for foundation's LazyGridState; compile-only: ScrollToItemLambda, GridSemanticState, which nothing builds. */
public abstract class LazyGridState implements NodeModifier {
    public ScrollPosition scrollPosition;
    public LazyLayoutItemAnimator itemAnimator;
    public Remeasurement remeasurement;

    public LazyGridLayoutInfo layoutInfo() {
        return null;
    }

    public int firstVisibleItemIndex() {
        return 0;
    }

    public MeasuredLayout measuredLayout() {
        return null;
    }
}
