package unnamed;

import java.util.Map;

/** Stand-in name for runtime-saveable's SaveableStateRegistry as the view's disposable registry saves it; compile-only: StateBundleProvider kind 1, which nothing builds. */
public interface SaveableRegistry {
    Map getRegistryMap();
}
