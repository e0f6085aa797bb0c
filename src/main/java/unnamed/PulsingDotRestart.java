package unnamed;

/** Restart block of UiComponents.pulsingDot (kind tells which return path made it; both call it again the same way). */
public final class PulsingDotRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final long color;
    public final float size;
    public final int changed;

    public PulsingDotRestart(long color, float size, int changed, byte kind) {
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.pulsingDot(color, size, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
