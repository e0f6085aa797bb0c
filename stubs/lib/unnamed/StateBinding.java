package unnamed;

/** Stand-in name for a placeholder's draw block factory; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public final class StateBinding implements OneArgBlock {
    public StateBinding(StateHolder2 state, ShapeSpec shape, Value value, ShimmerState shimmer, ShimmerSpec spec, byte kind) {
    }
    
    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
