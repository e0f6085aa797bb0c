package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Stand-in name for androidx.savedstate.SavedStateRegistry. */
public final class SecretStore {
    public final SavedStateRegistry registry;

    public SecretStore(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
