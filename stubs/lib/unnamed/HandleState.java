package unnamed;

/** Stand-in name for foundation's HandleState; compile-only: SelectionUpdater. */
public final class HandleState {
    public static final HandleState None = new HandleState();
    public static final HandleState Selection = new HandleState();
    public static final HandleState Cursor = new HandleState();
}
