package unnamed;

/** Stand-in name for a (Float) -> Float function as the copied fling code uses it; compile-only: ScalarAnimator, which nothing builds. */
public interface FloatTransform {
    float transform(float value);
}
