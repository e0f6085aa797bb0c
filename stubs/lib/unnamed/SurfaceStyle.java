package unnamed;

/** Stand-in name for the style a copied material3 Surface overload takes; compile-only (see SurfaceComponents). */
public final class SurfaceStyle {
}
