package unnamed;

/** Stand-in name for runtime's SlotReader position as the change list builder reads it; compile-only: ChangeListWriter. */
public final class SlotCursor {
    public int startPos;
    public int endPos;
}
