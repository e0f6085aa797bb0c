package unnamed;

import android.view.View;

/** Stand-in name for androidx.savedstate.ViewTreeSavedStateRegistryOwner (the real one). */
public final class SavedStateViews {
    private SavedStateViews() {
    }

    public static androidx.savedstate.SavedStateRegistryOwner findSavedStateOwner(View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
