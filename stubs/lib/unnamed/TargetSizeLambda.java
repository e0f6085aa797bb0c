package unnamed;

/** Stand-in name for the copied size animation's target-size lambda; compile-only: TransitionMeasure, which nothing builds. */
public final class TargetSizeLambda {
    public TargetSizeLambda(TransitionMeasure transition, long size, byte kind) {
    }
}
