package unnamed;

/** Stand-in name for foundation's LazyGridScrollPosition; compile-only: ScrollToItemLambda. */
public abstract class ScrollPosition {
    public IntValue indexState;
    public IntValue offsetState;
    public Object lastKey;

    public void requestPosition(int index, int scrollOffset) {
    }

    /** runtime's MutableIntState as the position reads it. */
    public interface IntValue {
        int intValue();
    }
}
