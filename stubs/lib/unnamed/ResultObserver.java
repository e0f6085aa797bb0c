package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in name for the observer ActivityResultRegistry.register adds to the owner's lifecycle:
 * registers the key with the real registry, and unregisters it when the owner is destroyed.
 */
public final class ResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;

    @SuppressWarnings("unchecked")
    public ResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        registry.launchers.put(key, registry.real.register(key, contract.real, callback::invoke));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            registry.launchers.remove(key).unregister();
        }
    }
}
