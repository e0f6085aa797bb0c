package unnamed;

/** Stand-in name for androidx.compose.ui.input.pointer.InternalPointerEvent. */
public final class InternalPointerEvent {
    public boolean suppressMovementConsumption;
}
