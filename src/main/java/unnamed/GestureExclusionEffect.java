package unnamed;

import android.graphics.Rect;

public class GestureExclusionEffect extends EdgeEffectDelegate {
    @Override // unnamed.EdgeEffectDelegate
    public final void updateGestureExclusion(GestureTarget gestureTarget, int i, int i2) {
        // Excludes one rectangle from the origin to width i and height i2 from system gestures.
        gestureTarget.setSystemGestureExclusionRects(Intrinsics.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }

    public GestureExclusionEffect(byte b) {
        super(b);
    }
}
