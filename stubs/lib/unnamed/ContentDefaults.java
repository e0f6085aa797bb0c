package unnamed;

import android.view.ViewGroup;

/** Stand-in name for activity-compose's DefaultActivityContentLayoutParams (wrap content). */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
