package unnamed;

/** Stand-in name for the scope a labeled text field's decoration gets; compile-only: ScreenLambda kind 3, the tree's copy of a labeled text field's decoration, which nothing builds. */
public final class ChipScope {
}
