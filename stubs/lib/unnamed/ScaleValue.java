package unnamed;

/** Stand-in name for the scale the tree's ScreenConfig keeps; compile-only: ScreenConfig, which nothing builds. */
public final class ScaleValue {
    public ScaleValue(float value) {
    }
}
