// Stands for the phone's system WebView (Chromium): a Robolectric shadow of WebView that runs its pages in headless Chromium through the DevTools protocol, so their JavaScript runs and talks to the app.
package device;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Each WebView gets a Chromium tab. Requests go first to the view's WebViewClient.shouldInterceptRequest
 * (on a background thread, as on a phone), else Chromium loads them itself, with the hosts of the run's
 * hosts file sent to 127.0.0.1. addJavascriptInterface's @JavascriptInterface methods are called from the
 * page through a DevTools binding, one call after another on the view's bridge thread, in the order the page
 * made them; page events reach the clients in page order on that thread too. evaluateJavascript answers its
 * callback on the main thread with the JSON of the result; console errors and uncaught exceptions reach the
 * WebChromeClient and are printed.
 */
@Implements(WebView.class)
public class ChromeWebView extends ShadowWebView {
    private static Chrome chrome;

    @RealObject protected WebView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> bridges = new ConcurrentHashMap<>();
    /** The view's bridge thread: bridge calls and page events, one at a time, in the order Chromium sends them. */
    private final ExecutorService inOrder = Executors.newSingleThreadExecutor(Chrome.DAEMONS);
    private String session;

    /**
     * loadUrl here waits, up to 60 seconds, for Chromium to answer the navigation, and opens the
     * view's tab on first use. Android's WebView.loadUrl returns at once and loads in the
     * background.
     */
    @Implementation
    protected void loadUrl(String url) {
        super.loadUrl(url);
        call("Page.navigate", new JSONObject(Map.of("url", url)));
    }

    /** Robolectric's WebView has no size: it measures and lays out as a plain View, as a phone's takes the space it is given. */
    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        reflector(PlainView.class, view).onMeasure(widthSpec, heightSpec);
    }

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(PlainView.class, view).setFrame(left, top, right, bottom);
    }

    /** Draws Chromium's picture of the page (screenshots and the app's thumbnails take it). */
    @Implementation
    protected void onDraw(Canvas canvas) {
        if (session != null && view.getWidth() > 0) {
            canvas.drawBitmap(snapshot(), null, new Rect(0, 0, view.getWidth(), view.getHeight()), null);
        }
    }

    @ForType(View.class)
    interface PlainView {
        @Direct
        void onMeasure(int widthSpec, int heightSpec);

        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    @Implementation
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (session != null) {
            fit();
        }
    }

    @Implementation
    protected void reload() {
        super.reload();
        call("Page.reload", new JSONObject());
    }

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        // awaitPromise makes a script that ends in a Promise report its settled value, unlike
        // Android's WebView, which does not wait for a Promise.
        JSONObject params = new JSONObject(Map.of("expression", script, "returnByValue", true, "awaitPromise", true));
        tab().send(session, "Runtime.evaluate", params).thenAccept(result -> {
            if (callback != null) {
                main.post(() -> callback.onReceiveValue(json(result.optJSONObject("result"))));
            }
        });
    }

    @Implementation
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        bridges.put(name, object);
        StringBuilder methods = new StringBuilder();
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                // The page-side functions built here return undefined and only queue the call for
                // the bridge thread. So a @JavascriptInterface method's return value never reaches
                // the page. On Android the page waits for the call and gets the value back.
                methods.append(method.getName()).append(": function() { window.__bridge_").append(name).append("(JSON.stringify({m: '")
                        .append(method.getName()).append("', a: Array.prototype.slice.call(arguments)})); },");
            }
        }
        call("Runtime.addBinding", new JSONObject(Map.of("name", "__bridge_" + name)));
        call("Page.addScriptToEvaluateOnNewDocument", new JSONObject(Map.of("source", "window." + name + " = {" + methods + "};")));
    }

    @Implementation
    protected void removeJavascriptInterface(String name) {
        super.removeJavascriptInterface(name);
        // Only the Java object is dropped; the script added for new documents stays. So later
        // pages still define window[name], and its calls are silently ignored. On Android the
        // object is gone after the next page load.
        bridges.remove(name);
    }

    @Implementation
    protected void destroy() {
        super.destroy();
        if (session != null) {
            chrome.views.remove(session);
            chrome.send(null, "Target.closeTarget", new JSONObject(Map.of("targetId", chrome.targets.get(session))));
        }
    }

    /** What the page shows: its title and visible text (for the device's screen print). */
    public String text() {
        JSONObject result = call("Runtime.evaluate", new JSONObject(Map.of("expression", "document.title + '\\n' + (document.body ? document.body.innerText : '')", "returnByValue", true)));
        return result.optJSONObject("result").optString("value");
    }

    /** Clicks, at its centre, the innermost element of the page that shows the text (exactly, else containing it, case aside); false if none does. */
    public boolean tap(String text) {
        String find = "(t => { const shown = [...document.querySelectorAll('body *')].filter(e => e.getClientRects().length);"
                + " for (const same of [s => s === t, s => s.toLowerCase().includes(t.toLowerCase())]) {"
                + " const hits = shown.filter(e => same((e.innerText || '').trim())), e = hits.find(e => !hits.some(o => o !== e && e.contains(o)));"
                + " if (e) { e.scrollIntoView({block: 'center'}); const r = e.getBoundingClientRect(); return [r.left + r.width / 2, r.top + r.height / 2]; } }"
                + " return null; })(" + JSONObject.quote(text) + ")";
        JSONArray at = call("Runtime.evaluate", new JSONObject(Map.of("expression", find, "returnByValue", true))).optJSONObject("result").optJSONArray("value");
        for (int i = 0; at != null && i < 2; i++) {
            call("Input.dispatchMouseEvent", new JSONObject(Map.of("type", i == 0 ? "mousePressed" : "mouseReleased",
                    "x", at.optDouble(0), "y", at.optDouble(1), "button", "left", "clickCount", 1)));
        }
        return at != null;
    }

    /** The app's process is gone: its pages close with it. */
    static void closeAll() {
        if (chrome != null) {
            chrome.views.values().forEach(ChromeWebView::destroy);
        }
    }

    /** A picture of the page at the view's size (for the device's screenshots). */
    public Bitmap snapshot() {
        byte[] png = Base64.decode(call("Page.captureScreenshot", new JSONObject()).optString("data"), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private Chrome tab() {
        if (session == null) {
            if (chrome == null) {
                chrome = new Chrome();
            }
            session = chrome.open(this);
        }
        return chrome;
    }

    private JSONObject call(String method, JSONObject params) {
        return tab().send(session, method, params).orTimeout(60, TimeUnit.SECONDS).join();
    }

    /** The page's size in dp, the phone's density. */
    void fit() {
        float density = view.getResources().getDisplayMetrics().density;
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        call("Emulation.setDeviceMetricsOverride", new JSONObject(Map.of("width", (int) (width / density), "height", (int) (height / density),
                "deviceScaleFactor", density, "mobile", true)));
    }

    /** A request goes to the app's WebViewClient first. */
    void intercept(JSONObject params) throws Exception {
        JSONObject request = params.getJSONObject("request");
        String id = params.getString("requestId");
        Map<String, String> headers = new HashMap<>();
        JSONObject sent = request.optJSONObject("headers");
        for (Iterator<String> keys = sent == null ? Collections.emptyIterator() : sent.keys(); keys.hasNext(); ) {
            String key = keys.next();
            headers.put(key, sent.getString(key));
        }
        boolean mainFrame = "Document".equals(params.optString("resourceType"));
        WebResourceRequest asked = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(request.optString("url") + request.optString("urlFragment")); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            // isRedirect and hasGesture are always false here. Android's WebResourceRequest
            // reports whether the request follows a redirect or a user gesture.
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return request.optString("method"); }
            @Override public Map<String, String> getRequestHeaders() { return headers; }
        };
        WebViewClient client = getWebViewClient();
        WebResourceResponse response = client == null ? null : client.shouldInterceptRequest(view, asked);
        if (response == null) {
            chrome.send(session, "Fetch.continueRequest", new JSONObject(Map.of("requestId", id))).join();
            return;
        }
        JSONArray answer = new JSONArray();
        if (response.getMimeType() != null) {
            answer.put(new JSONObject(Map.of("name", "Content-Type",
                    "value", response.getMimeType() + (response.getEncoding() != null ? "; charset=" + response.getEncoding() : ""))));
        }
        if (response.getResponseHeaders() != null) {
            for (Map.Entry<String, String> header : response.getResponseHeaders().entrySet()) {
                answer.put(new JSONObject(Map.of("name", header.getKey(), "value", header.getValue())));
            }
        }
        byte[] body = response.getData() == null ? new byte[0] : response.getData().readAllBytes();
        // A response made without a status (0) is a 200, as the phone's WebView takes it.
        int status = response.getStatusCode() == 0 ? 200 : response.getStatusCode();
        chrome.send(session, "Fetch.fulfillRequest", new JSONObject(Map.of("requestId", id, "responseCode", status,
                "responseHeaders", answer, "body", Base64.encodeToString(body, Base64.NO_WRAP)))).join();
    }

    /** A call of a @JavascriptInterface method from the page (on the view's bridge thread, as on a phone). */
    void bridge(JSONObject params) throws Exception {
        Object target = bridges.get(params.getString("name").substring("__bridge_".length()));
        JSONObject call = new JSONObject(params.getString("payload"));
        JSONArray args = call.getJSONArray("a");
        if (target == null) {
            return;
        }
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(call.getString("m")) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterCount() == args.length()) {
                Object[] values = new Object[args.length()];
                for (int i = 0; i < values.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    values[i] = type == int.class ? args.getInt(i) : type == long.class ? args.getLong(i) : type == double.class ? args.getDouble(i)
                            : type == boolean.class ? args.getBoolean(i) : args.isNull(i) ? null : String.valueOf(args.get(i));
                }
                method.invoke(target, values);
            }
        }
    }

    /** Page events: start and finish reach the WebViewClient, console errors the WebChromeClient. */
    void event(String method, JSONObject params) throws JSONException {
        WebViewClient client = getWebViewClient();
        WebChromeClient chromeClient = getWebChromeClient();
        if (method.equals("Page.frameNavigated") && !params.getJSONObject("frame").has("parentId") && client != null) {
            String url = params.getJSONObject("frame").optString("url");
            main.post(() -> client.onPageStarted(view, url, null));
        } else if (method.equals("Page.loadEventFired") && client != null) {
            main.post(() -> client.onPageFinished(view, view.getUrl()));
        } else if (method.equals("Runtime.consoleAPICalled") || method.equals("Runtime.exceptionThrown")) {
            ConsoleMessage.MessageLevel level = ConsoleMessage.MessageLevel.LOG;
            StringBuilder text = new StringBuilder();
            if (method.equals("Runtime.exceptionThrown")) {
                JSONObject details = params.getJSONObject("exceptionDetails");
                JSONObject exception = details.optJSONObject("exception");
                text.append("Uncaught ").append(exception != null ? exception.optString("description") : details.optString("text"));
                level = ConsoleMessage.MessageLevel.ERROR;
            } else {
                JSONArray args = params.getJSONArray("args");
                for (int i = 0; i < args.length(); i++) {
                    JSONObject arg = args.getJSONObject(i);
                    text.append(i > 0 ? " " : "").append(arg.has("value") ? String.valueOf(arg.get("value")) : arg.optString("description"));
                }
                String type = params.optString("type");
                level = type.equals("error") ? ConsoleMessage.MessageLevel.ERROR : type.equals("warning") ? ConsoleMessage.MessageLevel.WARNING
                        : type.equals("debug") ? ConsoleMessage.MessageLevel.DEBUG : ConsoleMessage.MessageLevel.LOG;
            }
            if (level == ConsoleMessage.MessageLevel.ERROR) {
                System.out.println("web view: " + text);
            }
            ConsoleMessage message = new ConsoleMessage(text.toString(), view.getUrl(), 0, level);
            if (chromeClient != null) {
                main.post(() -> chromeClient.onConsoleMessage(message));
            }
        }
    }

    /** Android's evaluateJavascript result: the value as JSON ("null" for undefined). */
    private static String json(JSONObject result) {
        if (result == null || !result.has("value")) {
            return "null";
        }
        Object value = result.opt("value");
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }

    /** One headless Chromium for the run, driven over one DevTools WebSocket; a tab (session) per WebView. */
    static final class Chrome implements WebSocket.Listener {
        final Map<String, ChromeWebView> views = new ConcurrentHashMap<>();
        final Map<String, String> targets = new ConcurrentHashMap<>();
        private final Map<Integer, CompletableFuture<JSONObject>> pending = new ConcurrentHashMap<>();
        private final AtomicInteger ids = new AtomicInteger();
        /** The stand-in's threads (request interception, each view's bridge thread) don't keep the run alive. */
        static final ThreadFactory DAEMONS = r -> {
            Thread thread = new Thread(r, "webview");
            thread.setDaemon(true);
            return thread;
        };
        private final ExecutorService threads = Executors.newCachedThreadPool(DAEMONS);
        private final StringBuilder incoming = new StringBuilder();
        private final WebSocket socket;

        Chrome() {
            try {
                StringBuilder rules = new StringBuilder();
                String hosts = System.getProperty("jdk.net.hosts.file");
                if (hosts != null) {
                    for (String line : Files.readAllLines(new File(hosts).toPath())) {
                        String[] words = line.strip().split("\\s+");
                        for (int i = 1; i < words.length && !line.startsWith("#"); i++) {
                            rules.append(rules.length() > 0 ? ", " : "").append("MAP ").append(words[i]).append(' ').append(words[0]);
                        }
                    }
                }
                File profile = Files.createTempDirectory("device-chromium").toFile();
                Process process = new ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
                        "--disable-features=LocalNetworkAccessChecks", "--remote-debugging-port=0", "--user-data-dir=" + profile, "--host-resolver-rules=" + rules,
                        "about:blank").redirectErrorStream(true).start();
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    try {
                        process.destroyForcibly().waitFor();
                        Files.walk(profile.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
                    } catch (InterruptedException | IOException e) {
                        // The profile is a temporary folder.
                    }
                }));
                BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String address = null;
                for (String line = out.readLine(); address == null && line != null; line = out.readLine()) {
                    Matcher listening = Pattern.compile("DevTools listening on (ws://\\S+)").matcher(line);
                    address = listening.find() ? listening.group(1) : null;
                }
                if (address == null) {
                    throw new IOException("chromium did not start");
                }
                threads.execute(() -> {
                    try {
                        while (out.readLine() != null) {
                            // Chromium's own log is not the app's.
                        }
                    } catch (IOException ended) {
                        // Chromium has gone.
                    }
                });
                socket = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(URI.create(address), this).join();
                // The stand-in servers' certificate is self-signed.
                send(null, "Security.setIgnoreCertificateErrors", new JSONObject(Map.of("ignore", true))).join();
            } catch (IOException e) {
                throw new IllegalStateException("The WebView stand-in needs Debian's chromium", e);
            }
        }

        /** A new tab for the view, with requests, page and runtime events on. */
        String open(ChromeWebView view) {
            try {
                return open(view, send(null, "Target.createTarget", new JSONObject(Map.of("url", "about:blank"))).join().getString("targetId"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private String open(ChromeWebView view, String target) throws JSONException {
            String session = send(null, "Target.attachToTarget", new JSONObject(Map.of("targetId", target, "flatten", true))).join().getString("sessionId");
            views.put(session, view);
            targets.put(session, target);
            for (String domain : new String[] {"Page.enable", "Runtime.enable"}) {
                send(session, domain, new JSONObject()).join();
            }
            JSONObject all = new JSONObject(Map.of("urlPattern", "*"));
            send(session, "Fetch.enable", new JSONObject(Map.of("patterns", new JSONArray().put(all)))).join();
            view.session = session;
            view.view.setWillNotDraw(false);
            view.fit();
            return session;
        }

        synchronized CompletableFuture<JSONObject> send(String session, String method, JSONObject params) {
            int id = ids.incrementAndGet();
            CompletableFuture<JSONObject> answer = new CompletableFuture<>();
            pending.put(id, answer);
            Map<String, Object> message = new HashMap<>(Map.of("id", id, "method", method, "params", params));
            if (session != null) {
                message.put("sessionId", session);
            }
            socket.sendText(new JSONObject(message).toString(), true).join();
            return answer;
        }

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            incoming.append(data);
            if (last) {
                try {
                    receive(new JSONObject(incoming.toString()));
                } catch (JSONException e) {
                    System.out.println("web view: " + e);
                }
                incoming.setLength(0);
            }
            webSocket.request(1);
            return null;
        }

        private void receive(JSONObject message) throws JSONException {
            if (message.has("id")) {
                CompletableFuture<JSONObject> answer = pending.remove(message.getInt("id"));
                if (message.has("error")) {
                    answer.completeExceptionally(new IllegalStateException(message.getJSONObject("error").optString("message")));
                } else {
                    answer.complete(message.optJSONObject("result"));
                }
            } else {
                ChromeWebView view = views.get(message.optString("sessionId"));
                String method = message.getString("method");
                JSONObject params = message.getJSONObject("params");
                if (view != null) {
                    // Requests are answered in parallel; bridge calls and page events keep their order.
                    (method.equals("Fetch.requestPaused") ? threads : view.inOrder).execute(() -> {
                        try {
                            if (method.equals("Fetch.requestPaused")) {
                                view.intercept(params);
                            } else if (method.equals("Runtime.bindingCalled")) {
                                view.bridge(params);
                            } else {
                                view.event(method, params);
                            }
                        } catch (Exception e) {
                            System.out.println("web view: " + method + ": " + e);
                        }
                    });
                }
            }
        }
    }
}
