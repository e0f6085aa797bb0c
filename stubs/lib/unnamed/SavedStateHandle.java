package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/** Stand-in name for androidx.savedstate's SavedStateHandle as its saved-state provider writes it; compile-only: StateBundleProvider's default kind, which nothing builds. */
public abstract class SavedStateHandle {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap valueHolders = new LinkedHashMap();
    public final LinkedHashMap saverHolders = new LinkedHashMap();

    public void put(Bundle value, String key) {
    }
}
