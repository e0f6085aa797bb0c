package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/** Stand-in name for a later WindowInsetsCompat Impl level (bounding rects by type); compile-only: BoundingRectsInsetsImpl. */
public class InsetsHelper extends InsetsImpl {
    public InsetsHelper(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsHelper(WindowInsetsCompat host, InsetsHelper other) {
        super(host, other);
    }

    public void clearCache() {
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return null;
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return null;
    }
}
