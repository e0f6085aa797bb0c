package unnamed;

/** Stand-in name for a copied text field's autofill owner (its state, value and editability); compile-only: AutofillCallbacks, which nothing builds. */
public final class AutofillOwner {
    public AutofillState state;
    public boolean editable;
    public TextValue currentValue;

    public static void applyValue(AutofillState state, String text, boolean editable) {
    }
}
