package unnamed;

/** Stand-in name for ui's Density(1f) as the tree's OwnerLayer keeps it; compile-only: OwnerLayer, which nothing builds. */
public final class CoreUtils {
    public static Completion createDensity() {
        return null;
    }
}
