package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in name for kotlinx.coroutines' launch (the real one). */
public final class Coroutines {
    private Coroutines() {
    }

    /** launch(scope, context = Empty, start = DEFAULT, block); the app's calls leave the first two defaulted. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launch(CoroutineScopeHolder scope, Object context, Object block, int defaults) {
        return BuildersKt.launch(scope.real, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }
}
