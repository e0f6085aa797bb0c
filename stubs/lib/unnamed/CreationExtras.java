package unnamed;

import java.util.LinkedHashMap;

/** Stand-in name for androidx.lifecycle.viewmodel.CreationExtras: values by key. */
public class CreationExtras extends ScopeBase {
    public final LinkedHashMap values = new LinkedHashMap();
}
