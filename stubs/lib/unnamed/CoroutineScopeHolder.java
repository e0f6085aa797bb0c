package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in name for rememberCoroutineScope's remembered scope: wraps the real composition scope
 * and cancels it when it leaves the composition.
 */
public final class CoroutineScopeHolder implements RememberObserver {
    public final CoroutineScope real;

    CoroutineScopeHolder(CoroutineScope real) {
        this.real = real;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(real, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(real, null);
    }
}
