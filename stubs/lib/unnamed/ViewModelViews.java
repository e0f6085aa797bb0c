package unnamed;

import android.view.View;

/** Stand-in name for androidx.lifecycle.ViewTreeViewModelStoreOwner (the real one). */
public final class ViewModelViews {
    private ViewModelViews() {
    }

    public static androidx.lifecycle.ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }
}
