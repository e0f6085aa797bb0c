/*
 * Keeps the modifier and both flag words of one UiComponents.divider call, so Compose can replay
 * it with a new composer.
 */
package unnamed;

/** Restart block of UiComponents.divider: calls it again with the same arguments. */
public final class BackdropDotRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BackdropDotRestart(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags, so a stored 0 reaches ChangedFlags.updateChanged as 1.
        UiComponents.divider(modifier, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
