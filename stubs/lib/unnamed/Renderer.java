package unnamed;

/** Stand-in name for androidx.compose.animation.core.VectorizedAnimationSpec; compile-only: Lock. */
public interface Renderer {
    Vector getValue(long playTime, Vector initial, Vector target, Vector initialVelocity);

    Vector getVelocity(long playTime, Vector initial, Vector target, Vector initialVelocity);
}
