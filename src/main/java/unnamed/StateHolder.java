package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Current state plus a reference slot that starts out empty. */
public final class StateHolder {
    public final Listener2 state;
    public final AtomicReference pending;

    public StateHolder(Listener2 state) {
        this.state = state;
        // The slot starts out null; AtomicReference lets it be set or swapped from any thread
        // without a lock.
        pending = new AtomicReference<>(null);
    }
}
