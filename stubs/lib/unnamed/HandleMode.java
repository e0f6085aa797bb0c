package unnamed;

/** Stand-in name for foundation's HandleState; compile-only: SelectionUpdater. */
public final class HandleMode {
    public static final HandleMode None = new HandleMode();
    public static final HandleMode Selection = new HandleMode();
    public static final HandleMode Cursor = new HandleMode();
}
