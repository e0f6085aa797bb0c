package unnamed;

import android.webkit.JavascriptInterface;

/** The preview page's PlinthBridge: each JSON message it posts goes to the host. */
public final class JsBridge {
    public final BridgeHost host;

    public JsBridge(BridgeHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void postMessage(String json) {
        host.invoke(json);
    }
}
