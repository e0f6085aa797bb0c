package unnamed;

/** Stand-in name for runtime's MutableFloatState as a placeholder keeps it; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds, and AnimationState, which nothing builds. */
public class MutableFloatState {
    public float value;
    
    public MutableFloatState(float value) {
        this.value = value;
    }
}
