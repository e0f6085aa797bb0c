package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The keys a project's generated app reads with window.plinthSecret(NAME): the values sit encrypted
 * in secureStore under entryKey(projectId, NAME); prefs keeps each project's set of names.
 */
public final class ProjectSecrets {
    public final SharedPreferences prefs;
    public final KeyVault secureStore;

    public ProjectSecrets(Context context) {
        this.prefs = context.getSharedPreferences("plinth_secrets", 0);
        this.secureStore = new KeyVault(context, "plinth_secret_vault", "plinth_project_secrets_v1");
    }

    public static String entryKey(String projectId, String name) {
        return projectId + "/" + name;
    }

    public final SortedSet namesFor(String projectId) {
        return new TreeSet<>(prefs.getStringSet(projectId, Collections.emptySet()));
    }

    public final boolean hasKey(String projectId, String name) {
        return !secureStore.getKey(entryKey(projectId, name)).isEmpty();
    }

    // NAME to value, for the preview.
    public final Map valuesFor(String projectId) {
        TreeMap values = new TreeMap<>();
        for (Object name : namesFor(projectId)) {
            String value = secureStore.getKey(entryKey(projectId, (String) name));
            if (!value.isEmpty()) {
                values.put(name, value);
            }
        }
        return values;
    }

    // The key card's remove action.
    public final void remove(String projectId, String name) {
        secureStore.evict(entryKey(projectId, name));
        SortedSet names = namesFor(projectId);
        names.remove(name);
        prefs.edit().putStringSet(projectId, names).apply();
    }
}
