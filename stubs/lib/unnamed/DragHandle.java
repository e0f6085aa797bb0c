package unnamed;

/** Stand-in name for foundation's text selection Handle; compile-only: SelectionDragCallback. */
public final class DragHandle {
    public static final DragHandle Cursor = new DragHandle();
    public static final DragHandle SelectionStart = new DragHandle();
    public static final DragHandle SelectionEnd = new DragHandle();
}
