package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in name for the prefetch state's modifier element; compile-only: ScreenLambda kind 0, the tree's copy of LazyLayout's prefetch, which nothing builds. */
public final class StateLambda implements Operation {
    public StateLambda(ScreenSource source) {
    }
    
    @Override
    public Object run(Function2 operator, Object initial) {
        return initial;
    }
    
    @Override
    public boolean accepts(Function1 predicate) {
        return false;
    }
}
