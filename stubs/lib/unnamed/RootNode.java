package unnamed;

/** Stand-in name for ui's root LayoutNode as the copied coordinate source gives it; compile-only: CoordinateSource, which nothing implements. */
public class RootNode {
}
