package unnamed;

/** Stand-in name for a labeled text field's decoration box; compile-only: ScreenLambda kind 3, the tree's copy of a labeled text field's decoration, which nothing builds. */
public final class LabeledField {
    public void labeled(String label, Boolean singleLine, ChipScope scope, ComposableBlock content, NoArgBlock onClick, Composer composer, int changed) {
    }
}
