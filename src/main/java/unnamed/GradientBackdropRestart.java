/*
 * Lets the composer rerun UiComponents.gradientBackdrop without its caller, replaying the size and
 * both colours captured when this block was made.
 */
package unnamed;

/** Restart block of UiComponents.gradientBackdrop: calls it again with the same arguments. */
public final class GradientBackdropRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float size;
    public final int changed;
    public final long baseColor;
    public final long accentColor;

    public GradientBackdropRestart(float size, int changed, long baseColor, long accentColor) {
        this.size = size;
        this.changed = changed;
        this.baseColor = baseColor;
        this.accentColor = accentColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer's own changed argument is ignored; the flags stored at construction, with
        // bit 0 set, go through ChangedFlags.updateChanged instead.
        UiComponents.gradientBackdrop(size, baseColor, accentColor, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
