package unnamed;

import android.os.Build;
import android.webkit.WebView;

/** Stand-in name for the WebView settings helper (androidx.webkit's WebSettingsCompat): the preview shows the page's own colours. */
public final class WebViewSetup {
    public static void apply(WebView view, WebViewOptions options) {
        if (Build.VERSION.SDK_INT >= 33) {
            view.getSettings().setAlgorithmicDarkeningAllowed(false);
        }
    }
}
