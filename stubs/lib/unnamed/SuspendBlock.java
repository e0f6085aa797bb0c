package unnamed;

/** Stand-in name for a placeholder's effect coroutine; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public final class SuspendBlock implements TwoArgBlock {
    public SuspendBlock(StateHolder2 state, Object continuation, byte kind) {
    }
    
    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
