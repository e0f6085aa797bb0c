package unnamed;

/** Stand-in name for the android.graphics.Path a copied Compose path wraps; compile-only: EmptyPath, which nothing builds. */
public class PathSource {
}
