package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** Stand-in name for androidx.lifecycle.Lifecycle: wraps the real one; state is the state when it was wrapped. */
public final class Binding {
    public final Lifecycle real;
    public final Lifecycle.State state;

    public Binding(Lifecycle real) {
        this.real = real;
        this.state = real.getCurrentState();
    }

    public void addObserver(Object observer) {
        real.addObserver((LifecycleObserver) observer);
    }

    /** Binds a pending holder to this lifecycle (marks it bound). */
    public void bind(PendingBinding pending) {
        pending.bound = true;
    }
}
