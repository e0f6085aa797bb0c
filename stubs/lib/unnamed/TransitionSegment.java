package unnamed;

/** Stand-in name for animation's Transition.Segment; compile-only: SizeAnimationLambda kind 0, which nothing calls. */
public interface TransitionSegment {
    Object initialState();

    Object targetState();
}
