package unnamed;

/**
 * Makes any VectorizedAnimationSpec report that it is never infinite.
 */
public interface VectorizedFiniteAnimationSpec extends VectorizedAnimationSpec {
    @Override
    default boolean isInfinite() {
        return false;
    }
}
