package unnamed;

/** Stand-in name for foundation's ClickableElement as the copied composed modifier (ModifierLambda) builds it; compile-only (see ElementBase). */
public final class MeasureModifierElement extends ElementBase {
    public MeasureModifierElement(LayoutState interactions, Object indication, boolean enabled, boolean wholeScreen, Object role, Supplier onClick) {
    }
}
