package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in name for ActivityResultRegistry's LifecycleContainer: a lifecycle and the observers added to it. */
public final class ObserverHolder {
    public final Binding lifecycle;
    public final List observers = new ArrayList();

    public ObserverHolder(Binding lifecycle) {
        this.lifecycle = lifecycle;
    }
}
