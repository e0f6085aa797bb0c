package unnamed;

/** Stand-in name for a lazy item's remembered action holder; compile-only: ScreenLambda kind 2, the tree's copy of a lazy item's content, which nothing builds. */
public final class ItemAction {
}
