package unnamed;

/** Stand-in name for the scope interface the tree's ScreenScope extends; compile-only: ScreenScope, which nothing uses. */
public interface BaseScope {
}
