package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

/**
 * Stand-in name for androidx.activity.result.ActivityResultRegistry: wraps the activity's real
 * registry. MainActivity inlines register(key, owner, contract, callback); its ResultObserver
 * registers with the real registry and ResultLauncher launches through what that returned.
 */
public final class ResultRegistry {
    public final ActivityResultRegistry real;
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    final Map<String, ActivityResultLauncher<Object>> launchers = new HashMap<>();

    ResultRegistry(ActivityResultRegistry real) {
        this.real = real;
    }

    /** The real registry gives the key its request code when the observer registers it. */
    public void registerKey(String key) {
    }
}
