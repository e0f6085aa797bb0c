package unnamed;

/** Stand-in name for foundation's ClickableElement as the copied composed modifier (ModifierLambda) builds it; compile-only (see ModifierNodeElement). */
public final class MeasureModifierElement extends ModifierNodeElement {
    public MeasureModifierElement(LayoutState interactions, Object indication, boolean enabled, boolean wholeScreen, Object role, Supplier onClick) {
    }
}
