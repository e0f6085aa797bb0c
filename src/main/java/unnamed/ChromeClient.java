package unnamed;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/** The preview's WebChromeClient: the page's own console goes to the log (the app's console gets it through PlinthBridge). */
public final class ChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("PlinthPreview", "console: " + message.message());
        return true;
    }
}
