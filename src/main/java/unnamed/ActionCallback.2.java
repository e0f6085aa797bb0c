package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final SelectionHost host;

    public ActionCallback(SelectionHost selectionHost) {
        this.host = selectionHost;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning false for an empty menu stops the action mode from being shown.
        this.host.prepareMenu(menu);
        return menu.size() > 0;
    }

    /**
     * Ending the action mode always closes the host's session.
     */
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.host.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Rect2 bounds = (Rect2) this.host.bounds.get();
        // The platform needs an integer Rect, so the float bounds are rounded to the nearest
        // pixel.
        outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.host.prepareMenu(menu);
    }
}
