/*
 * Hosts a WebView that shows a preview page and feeds it a map of files encoded as JSON. push
 * saves the files and takes the next version number as the push id. It then sends the JSON right
 * away, or, while loaded is false, stores it in pendingJson. capture snapshots the view into
 * bitmapState and resets loaded. It then stores the JSON again, reloads the page URL (which
 * carries the layout width) and schedules a ReloadTask. Before each load call, the page receives
 * the secrets map as a global, but only while ready is false.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class PreviewRenderer
{
    public final Callback onEvent;
    public final Supplier onGone;
    public final PackageFetcher packageFetcher;
    public Map files;
    public final AssetManager assets;
    /**
     * Declared volatile, as is secrets, so writes made on another thread are seen here.
     */
    public volatile boolean ready;
    public volatile Map secrets;
    public int layoutWidth;

    /**
     * Counter shared by push and capture; each takes the next value as pushId.
     */
    public int version;
    public boolean quiet;
    public boolean attached;
    public boolean loaded;
    public int pushId;
    /**
     * JSON kept for the page while it has not finished loading.
     */
    public String pendingJson;
    /**
     * Ids of pushes made with quiet set to true.
     */
    public final HashSet pushIds;

    /** Latest screenshot of the WebView. */
    public final SnapshotMutableState bitmapState;


    public final WebView webView;
    public final Handler handler;
    public PreviewRenderer(Context context, Callback onEvent, Supplier onGone)
    {
        this.onEvent = onEvent;
        this.onGone = onGone;
        // Both secrets and files start as EmptyMap.INSTANCE.
        EmptyMap empty = (EmptyMap) (secrets = EmptyMap.INSTANCE);
        Looper mainLooper = Looper.getMainLooper();
        // Main-looper handler, used by capture to post the delayed ReloadTask.
        handler = new Handler(mainLooper);
        assets = context.getApplicationContext().getAssets();
        HashSet pushIds = new HashSet<Integer>();
        this.pushIds = pushIds;
        bitmapState = CapacityUtils.newState(null);
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "pkg-cache");
        HttpFetcher httpFetcher = PackageFetcher.httpFetcher;
        // Wraps HttpFetcher.httpGet as the function PackageFetcher uses to fetch, with downloads
        // cached under pkg-cache.
        FunctionRef httpGet = new FunctionRef(1, httpFetcher, HttpFetcher.class, "httpGet",
                "httpGet(Ljava/lang/String;)Lcom/ralrinia/plinth/preview/PackageCache$Fetched;", 0, (byte) 4);
        PackageFetcher fetcher = new PackageFetcher();
        fetcher.cacheDir = cacheDir;
        fetcher.fetch = httpGet;
        packageFetcher = fetcher;
        files = empty;
        WebView view = new WebView(context);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        int background = Color.parseColor("#F5F3EE");
        view.setBackgroundColor(background);
        view.setNestedScrollingEnabled(false);
        WebSettings settings = view.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setOffscreenPreRaster(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        view.setHorizontalScrollBarEnabled(false);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A scale of 0 leaves the initial zoom to WebView, which with wide viewport and overview
        // mode fits the page to the view.
        view.setInitialScale(0);

        WebViewOptions options = new WebViewOptions((byte)0);
        WebViewSetup.apply(view, options);
        // These settings follow WebViewSetup.apply, so they override any values it set.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(false);
        view.setVerticalScrollBarEnabled(false);

        BridgeHost host = new BridgeHost(this, (byte)9);
        JsBridge bridge = new JsBridge(host);
        // The page's scripts reach the bridge under the global name PlinthBridge.
        view.addJavascriptInterface(bridge, "PlinthBridge");
        ChromeClient chromeClient = new ChromeClient();
        view.setWebChromeClient(chromeClient);
        PreviewWebViewClient client = new PreviewWebViewClient(this);
        view.setWebViewClient(client);
        LayoutListener listener = new LayoutListener(this);
        view.addOnLayoutChangeListener(listener);
        // Any failure from the renderer priority call is swallowed, so construction still
        // completes. The priority is waived while not visible.
        try {
            view.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, true);
        } catch (Throwable e) {
            // failure here is ignored
        }

        // webView is assigned only after this call; previewUrl reads webView only when layoutWidth
        // is above 0, and it is still 0 here.
        view.loadUrl(this.previewUrl());
        webView = view;
    }

    public final void exportHtml(String fileName, Callback callback)
    {
        // The file name is quoted as a JS string literal; if window.Plinth is absent, the script
        // yields null.
        String script = "window.Plinth ? window.Plinth.exportHtml(" + JSONObject.quote(fileName) + ") : null";
        JsonValueCallback valueCallback = new JsonValueCallback(callback, this);
        webView.evaluateJavascript(script, valueCallback);
    }

    public final int push(Map files, boolean quiet) {
        this.files = files;
        JSONObject filesJson = new JSONObject(files);
        String json = filesJson.toString();
        // Pre-increment, so with version at 3 this push gets id 4 and version becomes 4.
        pushId = ++version;
        this.quiet = quiet;
        if (quiet) {
            pushIds.add(this.pushId);
        }

        // Before the page is loaded, only the latest JSON is kept, since each push overwrites
        // pendingJson.
        if (!loaded) {
            pendingJson = json;
        } else {
            load(json);
        }

        return this.pushId;
    }

    public final String previewUrl() {
        String widthParam;
        String result;
        if (layoutWidth <= 0) {
            result = "https://preview.plinth.local/preview.html";
        } else {
            // View width converted to density-independent units and truncated, e.g. 1080 px at
            // density 2.75 gives 392.
            int deviceWidth = ((int) (this.webView.getWidth() / this.webView.getResources().getDisplayMetrics().density));
            if (deviceWidth > 0) {
                widthParam = "&dw=" + (deviceWidth);
            } else {
                // The dw parameter is omitted while the view has no width yet.
                widthParam = "";
            }
            result = "https://preview.plinth.local/preview.html?vw=" + (this.layoutWidth) + widthParam;
        }

        return result;
    }

    public final void load(String json) {
        // The field also requires a nonzero height, while the logged attached value checks only
        // attachment.
        attached = this.webView.isAttachedToWindow() && this.webView.getHeight() > 0;
        int pushId = this.pushId;
        int fileCount = this.files.size();
        boolean attached = this.webView.isAttachedToWindow();
        int height = this.webView.getHeight();
        StringBuilder sb = new StringBuilder();
        sb.append("push #")
                .append(pushId)
                .append(" ")
                .append(fileCount)
                .append(" files, attached=")
                .append(attached)
                .append(" h=")
                .append(height);
        String message = sb.toString();
        Log.i("PlinthPreview", message);
        // Once ready is true, load only logs and sends nothing to the page.
        if (!this.ready) {
            WebView view = this.webView;
            JSONObject secretsJson = new JSONObject(secrets);
            // Secrets are set on each load; plinthSecret returns the named secret when it is a
            // string and an empty string otherwise.
            String secretsScript = "window.__PLINTH_SECRETS__=" + secretsJson + ";window.plinthSecret=function(n){var s=window.__PLINTH_SECRETS__||{};return typeof s[n]==='string'?s[n]:''};";
            String quoted = JSONObject.quote(json);
            // The JSON is passed as a quoted string, along with the current pushId and quiet flag;
            // the call is skipped if window.Plinth is not defined.
            String js = secretsScript + "window.Plinth && window.Plinth.load(" + quoted + ", " + (this.pushId) + ", {quiet:" + quiet + "})";
            view.evaluateJavascript(js, null);
        }
    }

    public final void capture() {
        // A snapshot is taken only when there are files and the view has a nonzero size.
        if (!files.isEmpty()) {
            int w = webView.getWidth();
            int h = webView.getHeight();
            Bitmap bitmap = null;

            if (w > 0 && h > 0) {
                try {
                    Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(shot);
                    webView.draw(canvas);
                    bitmap = shot;
                } catch (Throwable t) {
                    // Any failure drawing the bitmap keeps the previous image in bitmapState.
                    bitmap = null;
                }
            }

            if (bitmap != null) {
                bitmapState.setValue(bitmap);
            }
        }
        // reload the preview into the same WebView
        long delayMillis = 6000L;
        // ReloadTask runs 6000 ms later on the main looper.
        handler.postDelayed(new ReloadTask(this, (byte)0), delayMillis);

        // With loaded false, later pushes wait in pendingJson until the page is ready again; the
        // reload also gets a fresh pushId and is never quiet.
        loaded = false;
        version = version + 1;
        pushId = version;
        quiet = false;

        Map filesMap = files;
        if (filesMap == null) {
            throw new NullPointerException();
        } else {
            JSONObject jsonObject = new JSONObject(filesMap);
            pendingJson = jsonObject.toString();
            // The URL is rebuilt, so a changed layoutWidth takes effect on this reload.
            webView.loadUrl(previewUrl());
        }
    }

    public final void setLayoutWidth(Integer requestedWidth) {
        // A null width counts as 0, which means device width.
        int width = 0;
        if (requestedWidth != null) {
            width = requestedWidth;
        }

        // Only a real change captures and reloads; setting 360 when it is already 360 does
        // nothing.
        if (width != layoutWidth) {
            layoutWidth = width;
            String phone = "-> " + (width == 0 ? "phone (device width)" : String.valueOf(width + " px"));
            Log.i("PlinthPreview", "layout width " + phone);
            capture();
        }
    }
}
