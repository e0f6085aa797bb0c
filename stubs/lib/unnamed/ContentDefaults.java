package unnamed;

import android.view.ViewGroup;

/** Stand-in name for activity-compose's DefaultActivityContentLayoutParams (wrap content); EMPTY_STATE is the home list's empty-state item. */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static final RestartableLambda EMPTY_STATE = new RestartableLambda(1130365952, false, new HomeEmptyState());

    private ContentDefaults() {
    }
}
