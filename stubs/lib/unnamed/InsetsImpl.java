package unnamed;

import android.view.WindowInsets;

/** Stand-in name for WindowInsetsCompat's platform-backed Impl (the platform insets it wraps); compile-only: WindowInsetsHolder, BoundingRectsInsetsImpl. */
public class InsetsImpl {
    public WindowInsets platformInsets;

    public InsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
    }

    public InsetsImpl(WindowInsetsCompat host, InsetsImpl other) {
    }
}
