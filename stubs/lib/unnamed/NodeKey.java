package unnamed;

/** Stand-in name for animation's Transition.DeferredAnimation as the copied size animation keeps it; compile-only: TransitionMeasure, NodeElement, ResourceReleaser mode 6, which nothing builds. */
public final class NodeKey {
    public ValueState state;

    public ValueState animate(SizeAnimationLambda spec, Object unused, Object unused2, TargetSizeLambda target) {
        return null;
    }
}
