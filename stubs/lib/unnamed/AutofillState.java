package unnamed;

/** Stand-in name for a copied text field's state as its autofill callbacks use it; compile-only: AutofillCallbacks, which nothing builds. */
public class AutofillState {
    public ValueState autofillHighlight;
    public ValueState autofilled;
    public ConditionalUpdater updater;
    public EditProcessor registry;
    public AutofillHandler handler;

    public TextFieldValue getCurrent() {
        return null;
    }
}
