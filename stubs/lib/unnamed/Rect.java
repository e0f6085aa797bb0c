package unnamed;

/** Stand-in name for ui's geometry Rect as the copied text field callbacks pass it; compile-only: SelectionUpdater. */
public final class Rect {
}
