package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for a placeholder's effect coroutine; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds; also the suspend-lambda base ProjectSyncCoroutine extends. */
public class SuspendBlock implements Function2<Object, Object, Object>, CoroutineStep {
    public SuspendBlock(StateHolder2 state, Object continuation, byte kind) {
    }
    
    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }

    public SuspendBlock(int arity, CoroutineStep completion) {
    }

    public CoroutineStep create(CoroutineStep completion, Object value) {
        return null;
    }

    public Object invokeSuspend(Object result) {
        return null;
    }
}
