/*
 * Saves state into a Bundle in one of three ways chosen by kind. Kind 0 saves the activity result
 * registry's keys, request codes, launched keys and pending results. Kind 1 wraps a saveable
 * registry's map in a single parcelable. Any other kind first writes a SavedStateHandle's value
 * providers and nested savers back into its entries, then turns every entry into a key-value pair.
 */
package unnamed;

import android.os.Bundle;

import com.ralrinia.plinth.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateBundleProvider implements StateSaver {
     public final byte kind;
     public final Object source;

    public StateBundleProvider(Object source,byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (kind){
            case 0-> {
                MainActivity activity = (MainActivity) source;
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = activity.registry;
                // Request codes and keys are listed from the same keyToRc map, so position i in
                // each list belongs to one registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<>(registry.keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                        new ArrayList<>(registry.keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                        new ArrayList<>(registry.launchedKeys));
                // Pending results are copied into a new Bundle instead of storing the registry's
                // own bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                        new Bundle(registry.pendingResults));
                return bundle;
            }
            case 1-> {
                SaveableRegistry holder = (SaveableRegistry) source;
                Map map = holder.getRegistryMap();
                // Starts from an empty bundle and stores the whole map under a single key.
                Bundle bundle = MiscUtils.of(new Pair[]{});
                bundle.putParcelable("androidx.compose.ui.platform.DisposableSaveableStateRegistry", new SaveableStateParcelable(map));
                return bundle;
            }
            default-> {
                SavedStateHandle saverHolder = (SavedStateHandle) source;
                // Iterates over copies because saverHolder.put writes into the holder during the loop.
                // Value providers are written first, then nested savers.
                for(Map.Entry entry:(Set<Map.Entry>) CapacityUtils.copy(saverHolder.valueHolders).entrySet()){
                    String key = (String) entry.getKey();
                    ValueProvider provider = (ValueProvider) entry.getValue();
                    saverHolder.put(provider.getValue(),key);
                }
                for(Map.Entry entry:(Set<Map.Entry>) CapacityUtils.copy(saverHolder.saverHolders).entrySet()){
                    String key = (String) entry.getKey();
                    StateSaver saver = (StateSaver) entry.getValue();
                    saverHolder.put(saver.saveState(),key);
                }
                // The entries now include every provider value and nested saver bundle written
                // above, in the LinkedHashMap's order.
                LinkedHashMap entries = saverHolder.entries;
                Pair[] fileEntries = {};
                // Each entry becomes one Pair pair. An empty map produces an empty bundle.
                if (!entries.isEmpty()) {
                    ArrayList<Pair> list = new ArrayList<>(entries.size());
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    fileEntries = list.toArray(new Pair[0]);
                }
                return MiscUtils.of(Arrays.copyOf(fileEntries, fileEntries.length));
            }
        }
    }
}
