package unnamed;

import androidx.lifecycle.Lifecycle;

/** Stand-in name for androidx.lifecycle.Lifecycle. */
public final class LifecycleHandle {
    public final Lifecycle lifecycle;

    public LifecycleHandle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
