/*
 * Holds every argument of one UiComponents.actionButton call in final fields. When Compose invokes
 * it with a composer, the same button is emitted again without the caller rebuilding anything.
 */
package unnamed;

/** Restart block of UiComponents.actionButton: calls it again with the same arguments. */
public final class ActionButtonRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final String icon;
    public final ColorValue dotColor;
    public final boolean selected;
    public final Supplier onClick;
    public final boolean monospace;
    /**
     * These are the caller's changed flags, kept as given. invoke passes them on with bit 0 set.
     */
    public final int changed;
    public final int defaults;

    public ActionButtonRestart(String text, Modifier modifier, String icon, ColorValue dotColor, boolean selected, Supplier onClick, boolean monospace, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.dotColor = dotColor;
        this.selected = selected;
        this.onClick = onClick;
        this.monospace = monospace;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the composer comes from this call. Every other argument, defaults included, is
        // replayed from the fields. The stored flags get bit 0 set before
        // ChangedFlags.updateChanged sees them, so a stored 4 is passed as 5.
        UiComponents.actionButton(text, modifier, icon, dotColor, selected, onClick, monospace, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
