package unnamed;

/** Stand-in name for an autofill request a copied text field gets; compile-only: AutofillCallbacks, which nothing builds. */
public class AutofillEvent {
    public android.view.autofill.AutofillValue value;
}
