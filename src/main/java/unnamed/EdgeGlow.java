/*
 * An EdgeEffect that sets pullDistance to zero before passing each pull, release and absorb event
 * to the platform implementation. It also records the screen density as a scale when it is
 * constructed.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeGlow extends EdgeEffect {
    /**
     * The overrides here only ever write zero to this field, and each of them does so before
     * calling super.
     */
    public float pullDistance;
    public final float scale;

    public EdgeGlow(Context context) {
        super(context);
        // Density multiplied by 1.0, so a density of 2.75 gives a scale of 2.75.
        this.scale = DensityUtils.densityOf(context).density * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
