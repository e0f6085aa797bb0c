package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in name for androidx.lifecycle.LifecycleEventObserver: the real events arrive as LifecycleEvent. */
public interface LifecycleObserver extends LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Real events reach the LifecycleEvent overload as the constant with the same name.
        onStateChanged(owner, LifecycleEvent.valueOf(event.name()));
    }
}
