package unnamed;

/** Stand-in name for foundation's ScrollScope; compile-only: ScrollToItemLambda. */
public interface ScrollingScope {
}
