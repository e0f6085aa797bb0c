package unnamed;

/** Stand-in name for a copied text field's value-change callback; compile-only: AutofillCallbacks, which nothing builds. */
public class AutofillHandler {
    public void onValueChanged(TextValue value) {
    }
}
