package unnamed;

import android.view.Window;

/**
 * Stand-in name for androidx.activity's EdgeToEdgeImpl (private in androidx.activity, chosen per
 * API level there too): the real EdgeToEdge.enable that EdgeToEdgeUpdater runs also sets the
 * window's cutout mode, so nothing is left for applyToWindow.
 */
public class EdgeToEdgeImpl {
    public void applyToWindow(Window window) {
    }
}
