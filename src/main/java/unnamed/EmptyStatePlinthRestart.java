/*
 * Compose calls this restart block to redraw emptyStatePlinth on its own, using the size and
 * changed flags saved when the block was made.
 */
package unnamed;

/** Restart block of UiComponents.emptyStatePlinth: calls it again with the same arguments. */
public final class EmptyStatePlinthRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float size;
    public final int changed;

    public EmptyStatePlinthRestart(float size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored and the saved flags are used instead.
        UiComponents.emptyStatePlinth(size, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
