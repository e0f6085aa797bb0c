/*
 * Turns a string result delivered through android.webkit.ValueCallback into a decoded JSON value
 * for a Callback. It passes null when the result is null, the literal text null, or cannot be
 * parsed.
 */
package unnamed;

import android.webkit.ValueCallback;

import org.json.JSONObject;

public final class JsonValueCallback implements ValueCallback {
    public final Callback callback;

    public JsonValueCallback(Callback callback, PreviewRenderer previewRenderer) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object result) {
        String json = (String) result;
        Object value = null;
        if (json != null) {
            if (json.equals("null")) {
                json = null;
            }
            if (json != null) {
                Object parsed;
                // Decode the JSON-encoded result by wrapping it in an object
                try {
                    // Example: the quoted JSON string "hi" becomes {"v":"hi"} and yields hi
                    // without quotes, while a bare 42 is coerced to the text 42.
                    parsed = new JSONObject("{\"v\":" + json + "}").getString("v");
                } catch (Throwable error) {
                    parsed = new Failure(error);
                }
                if (!(parsed instanceof Failure)) {
                    value = parsed;
                }
            }
        }
        // The callback runs exactly once per result and receives null on any failure.
        this.callback.invoke(value);
    }
}
