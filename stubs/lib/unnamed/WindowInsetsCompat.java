package unnamed;

/** Stand-in name for androidx.core.view.WindowInsetsCompat; compile-only: WindowInsetsHolder, BoundingRectsInsetsImpl. */
public class WindowInsetsCompat {
}
