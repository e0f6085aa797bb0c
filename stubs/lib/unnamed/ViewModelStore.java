package unnamed;

import java.util.LinkedHashMap;

/** Stand-in name for androidx.lifecycle.ViewModelStore: the view models kept by key. */
public final class ViewModelStore {
    public final LinkedHashMap services = new LinkedHashMap();

    public ViewModelStore(byte kind) {}
}
