package unnamed;

/** Stand-in name for ui's TextFieldValue (text and packed selection); compile-only: AutofillCallbacks, which nothing builds. */
public final class TextValue extends Value {
    public AnnotatedString text;
    public long selection;

    public TextValue(int mask, long selection, String text) {
    }
}
