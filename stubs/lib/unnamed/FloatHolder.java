package unnamed;

/** Stand-in name for runtime's MutableFloatState (see FloatCell); compile-only: AnimationState, which nothing builds. */
public final class FloatHolder extends FloatCell {
    public FloatHolder(float value) {
        super(value);
    }
}
