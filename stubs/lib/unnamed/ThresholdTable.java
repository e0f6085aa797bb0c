package unnamed;

/** Stand-in name for animation's visibility-threshold map; compile-only: SizeAnimationLambda kind 0, which nothing calls. */
public final class ThresholdTable {
    public static java.util.Map thresholds;
}
