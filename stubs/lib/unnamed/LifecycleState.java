package unnamed;

import androidx.lifecycle.Lifecycle;

/** Stand-in name for androidx.lifecycle.Lifecycle.State (the real values). */
public final class LifecycleState {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private LifecycleState() {
    }
}
