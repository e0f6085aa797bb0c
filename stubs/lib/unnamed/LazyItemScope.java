package unnamed;

/** Stand-in name for foundation's LazyItemScope; compile-only: ScreenLambda kind 2, the tree's copy of a lazy item's content, which nothing builds. */
public class LazyItemScope {
}
