package unnamed;

import android.view.View;

/** Stand-in name for androidx.activity.EdgeToEdge.enable's setup: run() applies the bar styles (the real enable) again. */
public final class EdgeToEdgeUpdater implements ConfigListener {
    public final EdgeToEdgeImpl impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final androidx.activity.ComponentActivity activity;
    public final View view;

    public EdgeToEdgeUpdater(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, androidx.activity.ComponentActivity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Ignores impl and view; the real EdgeToEdge.enable picks its own implementation and decor
        // view.
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle.real, navigationBarStyle.real);
    }
}
