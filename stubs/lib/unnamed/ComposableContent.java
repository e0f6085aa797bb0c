package unnamed;

/** Stand-in name for the composable BinaryOperation calls again on recomposition; compile-only: BinaryOperation, which nothing builds. */
public final class ComposableContent {
    public static void render(Operation modifier, long color, long trackColor, int strokeCap, float gapSize, ComposeContext composer, int changed) {
    }
}
