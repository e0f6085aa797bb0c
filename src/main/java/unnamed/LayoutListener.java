package unnamed;

import android.view.View;

import org.json.JSONObject;

/**
 * Once the preview's WebView gets a size after a load it missed (pushed while detached or 0 high),
 * the latest files are loaded again so the page lays out at its real size.
 */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final PreviewRenderer renderer;

    public LayoutListener(PreviewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewRenderer renderer = this.renderer;
        if (bottom - top > 0 && !renderer.attached && renderer.loaded && !renderer.files.isEmpty()) {
            renderer.load(new JSONObject(renderer.files).toString());
        }
    }
}
