package unnamed;

/** Stand-in name for compose foundation's PagerState; compile-only: ScrollToItemFrame. */
public abstract class PagerStateBase implements NodeModifier {
    public Object scrollToItem(int page, int offset, Object continuation) {
        return null;
    }

    /** Compile-only: ScrollToItemLambda, the tree's copy of the pager's snap-to-page lambda, which nothing builds. */
    public void snapToItem(int page, int offset) {
    }
}
