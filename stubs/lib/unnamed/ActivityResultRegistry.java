package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in name for androidx.activity's ActivityResultRegistry as the tree's copy of ComponentActivity's saved-state provider reads it; compile-only: StateBundleProvider kind 0, which nothing builds (the real activity saves its own registry). */
public final class ActivityResultRegistry {
    public final Map keyToRc = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Bundle pendingResults = new Bundle();
}
