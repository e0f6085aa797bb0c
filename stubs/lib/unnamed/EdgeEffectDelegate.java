package unnamed;

/** Stand-in name for small library objects made by kind: kind 15 is a CreationExtras.Key (and a lock). */
public class EdgeEffectDelegate {
    public final byte kind;

    public EdgeEffectDelegate(byte kind) {
        this.kind = kind;
    }

    /** A copied overscroll effect's system-gesture exclusion; compile-only: GestureExclusionEffect. */
    public void updateGestureExclusion(GestureTarget target, int width, int height) {
    }
}
