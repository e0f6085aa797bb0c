/*
 * Adapts a cancellable continuation into a value collector. Each collected value goes through
 * trySelect, and the method suspends when that reports suspension or returns Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendCallAdapter implements ValueCollector {
    public final Cancellable delegate;

    public SuspendCallAdapter(CancellableJobContinuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value, Continuation2 frame) {
        Object result = this.delegate.trySelect(frame, value);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
