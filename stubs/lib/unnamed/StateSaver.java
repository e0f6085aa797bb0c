package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Stand-in name for androidx.savedstate's SavedStateRegistry.SavedStateProvider (the real one). */
public interface StateSaver extends SavedStateRegistry.SavedStateProvider {
}
