/*
 * Answers bounding-rect queries by handing them to the platform WindowInsets held by InsetsHelper,
 * after translating the type mask.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsetsImpl extends InsetsHelper {
    /**
     * Nothing is cached here, so clearing has nothing to drop.
     */
    @Override
    public void clearCache() {
    }

    public BoundingRectsInsetsImpl(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    public BoundingRectsInsetsImpl(WindowInsetsCompat host, BoundingRectsInsetsImpl other) {
        super(host, other);
    }

    @Override
    public List<Rect> getBoundingRects(int typeMask) {
        // The mask is converted to platform type bits first, and the platform's list is returned
        // as is.
        return this.platformInsets.getBoundingRects(InsetsTypeMapper.toPlatform(typeMask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypeMapper.toPlatform(typeMask));
    }
}
