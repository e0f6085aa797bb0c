/*
 * Sends a picked integer to the picker, together with the fetcher, mode and count kept at
 * construction. It sends text-toolbar ActionMode events to a SelectionHost, which fills the menu,
 * gives the content bounds and closes its session when the mode ends.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Two callbacks under one name: a picker's result callback (the first constructor) and the text
 * toolbar's ActionMode callback (the second). Each constructor leaves the other's fields empty.
 */
public final class ActionCallback extends ActionMode.Callback2 implements ActionMode.Callback, Function1<Object, Object> {
    public final ItemPicker picker;
    public final PackageFetcher fetcher;
    public final int mode;
    public final int count;
    public final SelectionHost host;

    public ActionCallback(ItemPicker picker, PackageFetcher fetcher, int mode, int count) {
        this.picker = picker;
        this.fetcher = fetcher;
        this.mode = mode;
        this.count = count;
        this.host = null;
    }

    public ActionCallback(SelectionHost selectionHost) {
        this.host = selectionHost;
        this.picker = null;
        this.fetcher = null;
        this.mode = 0;
        this.count = 0;
    }

    /**
     * Precondition: the object was built with the picker constructor and the argument is an
     * Integer, since it is unboxed directly.
     */
    @Override
    public final Object invoke(Object boxedValue) {
        int value = (Integer)boxedValue;
        picker.onResult(fetcher, mode, count, value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return false;
    }

    /**
     * If prepareMenu leaves the menu empty, false is returned and the platform does not start the
     * toolbar.
     */
    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.host.prepareMenu(menu);
        return menu.size() > 0;
    }

    /**
     * Ending the toolbar closes the host's selection session.
     */
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.host.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Rect2 bounds = (Rect2) this.host.bounds.get();
        // Rounds the host's float bounds to whole pixels for the platform Rect; e.g. a left of
        // 10.6 becomes 11.
        outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.host.prepareMenu(menu);
    }
}
