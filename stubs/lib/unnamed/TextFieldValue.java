package unnamed;

/** Stand-in name for ui's TextFieldValue (selection is a packed TextRange); compile-only: SelectionDragCallback, SelectionUpdater. */
public final class TextFieldValue {
    public long selection;

    /** The value AutofillCallbacks adds to the autofill list; compile-only. */
    public Object value;
}
