package unnamed;

/** Stand-in name for androidx.compose.ui.input.pointer.PointerInputChange. */
public final class PointerInputChange {
    public int type;
    public boolean consumed;

    public final boolean isConsumed() {
        return consumed;
    }

    public final void consume() {
        consumed = true;
    }
}
