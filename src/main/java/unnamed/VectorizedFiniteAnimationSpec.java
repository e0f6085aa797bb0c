package unnamed;

/**
 * Makes any VectorizedAnimationSpec report that it can never be dismissed.
 */
public interface VectorizedFiniteAnimationSpec extends VectorizedAnimationSpec {
    @Override
    default boolean isInfinite() {
        return false;
    }
}
