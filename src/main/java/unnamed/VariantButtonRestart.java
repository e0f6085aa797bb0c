/*
 * Stores every argument of one UiComponents.variantButton call so it can be made again with a new
 * composer. invoke ignores its own changed argument. It forces the low bit of the stored changed
 * mask, converts it with ChangedFlags.updateChanged, and passes defaults through unchanged.
 */
package unnamed;

/** Restart block of UiComponents.variantButton: calls it again with the same arguments. */
public final class VariantButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final Supplier onClick;
    public final Modifier modifier;
    public final ButtonVariant variant;
    public final String leadingIcon;
    public final String trailingIcon;
    public final boolean enabled;
    public final float height;
    public final boolean loading;
    /**
     * The change bit mask of the first call, and the source of the flags on every re-run.
     */
    public final int changed;
    public final int defaults;

    public VariantButtonRestart(String text, Supplier onClick, Modifier modifier, ButtonVariant variant, String leadingIcon, String trailingIcon, boolean enabled, float height, boolean loading, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.height = height;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored onClick is passed back unchanged, so a re-run keeps the same click handler.
        UiComponents.variantButton(text, onClick, modifier, variant, leadingIcon, trailingIcon, enabled, height, loading, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
