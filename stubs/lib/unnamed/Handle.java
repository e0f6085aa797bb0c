package unnamed;

/** Stand-in name for foundation's text selection Handle; compile-only: SelectionDragCallback. */
public final class Handle {
    public static final Handle Cursor = new Handle();
    public static final Handle SelectionStart = new Handle();
    public static final Handle SelectionEnd = new Handle();
}
