package unnamed;

/** Stand-in name for androidx.compose.animation.core.VectorizedAnimationSpec; compile-only: Lock. */
public interface Renderer {
    /**
     * Only value and velocity are declared; the real interface also has duration and end-velocity
     * members.
     */
    AnimationVector getValue(long playTime, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);

    AnimationVector getVelocity(long playTime, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity);
}
