package unnamed;

/** Stand-in name for the setup a copied text field's autofill callbacks are made with; compile-only: AutofillCallbacks, which nothing builds. */
public class AutofillSetup {
}
