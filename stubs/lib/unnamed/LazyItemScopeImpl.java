package unnamed;

/** Stand-in name for foundation's LazyItemScopeImpl; compile-only: ScreenLambda kind 2, the tree's copy of a lazy item's content, which nothing builds. */
public final class LazyItemScopeImpl extends LazyItemScope {
    public Object entry;
}
