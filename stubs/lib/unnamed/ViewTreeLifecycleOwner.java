package unnamed;

import android.view.View;

/** Stand-in name for androidx.lifecycle.ViewTreeLifecycleOwner (the real one). */
public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static androidx.lifecycle.LifecycleOwner findLifecycleOwner(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
    }
}
