package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Rect;

public class GestureExclusionEffect extends EdgeEffectDelegate {
    @Override // unnamed.EdgeEffectDelegate
    public final void updateGestureExclusion(GestureTarget gestureTarget, int width, int height) {
        // Excludes one rectangle from the origin to width and height from system gestures.
        gestureTarget.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionEffect(byte kind) {
        super(kind);
    }
}
