package unnamed;

import android.view.Menu;

/** Stand-in name for ui's AndroidTextToolbar as its ActionMode callback reads it; compile-only: ActionCallback's second constructor, which nothing calls. */
public abstract class SelectionHost {
    public java.util.function.Supplier bounds;
    public Session session;

    public boolean prepareMenu(Menu menu) {
        return false;
    }

    /** The toolbar's shown state, closed when its action mode ends. */
    public static final class Session {
        public void close() {
        }
    }
}
