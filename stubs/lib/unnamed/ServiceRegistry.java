package unnamed;

import java.util.LinkedHashMap;

/** Stand-in name for androidx.lifecycle.ViewModelStore: the view models kept by key. */
public final class ServiceRegistry {
    public final LinkedHashMap services = new LinkedHashMap();

    public ServiceRegistry(byte kind) {}
}
