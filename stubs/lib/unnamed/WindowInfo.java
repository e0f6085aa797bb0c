package unnamed;

/** Stand-in name for ui's WindowInfo; compile-only: SelectionUpdater. */
public abstract class WindowInfo {
}
