package unnamed;

/** Restart block of UiComponents.LoadingSpinner (kind tells which return path made it; both call it again the same way). */
public final class LoadingSpinnerRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final long color;
    public final float size;
    public final int changed;
    public final int defaults;

    public LoadingSpinnerRestart(long color, float size, int changed, int defaults, byte kind) {
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.LoadingSpinner(color, size, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
