package unnamed;

/** Stand-in name for animation's SizeTransform as the copied size animation reads it; compile-only: SizeAnimationLambda kind 0, which nothing calls. */
public final class TransitionTarget {
}
