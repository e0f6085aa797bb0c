package unnamed;

/** Stand-in name for androidx.core.view.WindowInsetsCompat (see InsetsCompat); compile-only: BoundingRectsInsetsImpl. */
public class InsetsWrapper extends InsetsCompat {
}
