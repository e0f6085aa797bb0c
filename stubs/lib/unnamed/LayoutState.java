package unnamed;

/** Stand-in name for foundation's MutableInteractionSource as the tree's copied modifiers and text links remember it; compile-only (real Compose builds its own). */
public final class LayoutState {
}
