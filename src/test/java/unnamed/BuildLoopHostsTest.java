/*
 * Runs the view model's jobs that reach outside hosts (web search, module fetching for the
 * preview, publishing and the free-model gateway) against local servers. One HTTPS server on port
 * 443 picks a handler by host name, while a plain HTTP server on a free port answers the
 * configured chat model. The static refusing flag switches the gateway handler into refusing each
 * chat request and recording the model it named, so the fallback order can be checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.BuildLoopTest.idleWhile;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import servers.LlmServer;
import servers.ModuleCdnServer;
import servers.PublishServer;
import servers.SearchServer;
import servers.Servers;

/** The jobs that reach the hosts the app names (web search, the module CDN, the publish server), on the stand-ins at 127.0.0.1:443. */
// The JDK's TLS, not Robolectric's Conscrypt, so the test's HTTPS servers and the app's client agree.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class BuildLoopHostsTest {
    static HttpServer llm;
    static HttpsServer hosts;
    // While refusing, the gateway answers each chat request 400 and keeps the model it named.
    static volatile boolean refusing;
    /**
     * Appended on the server's handler thread and never cleared; the last test's exact-list check
     * holds because it is the only test that sets refusing.
     */
    static final List<String> refused = new ArrayList<>();
    BuildViewModel vm;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the system pick a free port; open() reads it back to build the model's base
        // URL.
        llm = Servers.http(0, new LlmServer(1000, 1000));
        LlmServer gateway = new LlmServer(1000, 1000);
        hosts = Servers.https(443, Map.of("ai-gateway.kilo.ai", exchange -> {
            if (!refusing) {
                gateway.handle(exchange);
                return;
            }
            try {
                // Reads the whole body and keeps only its model field; the checked JSONException
                // is rethrown as an IOException so the handler lambda may throw it, and the 400
                // that follows is the refusal the app must answer by trying another model.
                refused.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getString("model"));
            } catch (org.json.JSONException e) {
                throw new java.io.IOException(e);
            }
            Servers.send(exchange, 400, "application/json", "{\"error\":{\"message\":\"model refused\"}}");
        }, "en.wikipedia.org", new SearchServer(), "publish.example", new PublishServer("https://publish.example"),
                "esm.sh", new ModuleCdnServer(null, new File("target/cdn"))::handle));
    }

    @AfterClass public static void stop() {
        llm.stop(0);
        hosts.stop(0);
    }

    @Before public void open() {
        SoftwareKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        vm = new BuildViewModel(app);
        // The base URL uses the port llm actually bound, and key-1 is saved together with the
        // model.
        vm.saveModel(new ModelConfig("mine", "custom", "Stand-in", "http://127.0.0.1:" + llm.getAddress().getPort() + "/v1",
                "plinth/coder-small", 0.0, 0.0, true, "openai", Collections.emptyMap(), false), "key-1");
        vm.setSelectedProject(new BuildRecord("p1", "Todo", 1L, 1L, ""));
        vm.setProjectFiles(AppHelpers.loadSkeletonMap(app));
    }

    /**
     * A minimal GET for the preview client: not a main-frame load, no redirect or gesture, no
     * headers; only the URL varies.
     */
    static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test public void theModelSearchesTheWebAndAnswersFromIt() throws Exception {
        vm.sendPrompt("Look up the latest React version", false, Collections.emptyList());
        idleWhile(vm::isBuilding);
        ChatLogEntry reply = (ChatLogEntry) vm.chatLog.get(vm.chatLog.size() - 1);
        // The reply's first step must be a finished web search that produced links, and the answer
        // is expected to be built from them.
        BuildStep search = (BuildStep) reply.steps.get(0);
        assertEquals("search", search.kind);
        assertTrue(search.done && !search.links.isEmpty());
        assertTrue(((StepLink) search.links.get(0)).url.startsWith("https://en.wikipedia.org/wiki/"));
        assertTrue(reply.chatReply.startsWith("From the web: "));
    }

    @Test public void thePreviewServesItsRuntimeAndCachesModules() throws Exception {
        PreviewRenderer host = vm.getPreviewHost();
        PreviewWebViewClient client = (PreviewWebViewClient) shadowOf(host.webView).getWebViewClient();
        // The preview page comes from the client itself, as HTML that loads preview.js.
        WebResourceResponse page = client.shouldInterceptRequest(host.webView, get("https://preview.plinth.local/preview.html"));
        assertEquals("text/html", page.getMimeType());
        assertTrue(new String(page.getData().readAllBytes(), "UTF-8").contains("preview.js"));
        WebResourceResponse module = client.shouldInterceptRequest(host.webView, get("https://esm.sh/react@18.3.1"));
        assertEquals("*", module.getResponseHeaders().get("Access-Control-Allow-Origin"));
        String code = new String(module.getData().readAllBytes(), "UTF-8");
        File[] cached = host.packageFetcher.cacheDir.listFiles();
        assertEquals(2, cached.length);
        // the second request is served from the cache, byte for byte
        assertEquals(code, new String(client.shouldInterceptRequest(host.webView, get("https://esm.sh/react@18.3.1")).getData().readAllBytes(), "UTF-8"));
        // Null tells the WebView to load the request itself, so a script from another host is not
        // intercepted; the true below keeps the WebView from navigating to an outside page.
        assertNull(client.shouldInterceptRequest(host.webView, get("https://example.org/x.js")));
        assertTrue(client.shouldOverrideUrlLoading(host.webView, get("https://example.org/")));
    }

    @Test public void aProjectIsPublishedAndUnpublished() throws Exception {
        PreviewRenderer host = vm.getPreviewHost();
        // Publishing stays busy until the page's HTML comes back through evaluateJavascript, whose
        // callback the test answers next.
        vm.publish("My Todo", false);
        assertTrue(vm.isPublishing());
        // evaluateJavascript results arrive JSON-encoded, so the HTML is handed over as a quoted
        // JSON string.
        shadowOf(host.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote("<html><body>Todo</body></html>"));
        idleWhile(vm::isPublishing);
        BuildRecord meta = vm.store.loadProjectMeta("p1");
        assertEquals("my-todo", meta.liveSlug);
        try (Response page = ((HttpClient) SitePublisher.CLIENT.getValue()).client.newCall(new Request.Builder().url(meta.liveUrl).build()).execute()) {
            assertTrue(page.body().string().contains("Todo"));
        }
        // Invoking this ActionHandler should unpublish: once publishing settles, liveUrl is gone
        // and no publish error was set.
        new ActionHandler(vm, (byte) 25).invoke();
        idleWhile(vm::isPublishing);
        assertNull(vm.store.loadProjectMeta("p1").liveUrl);
        assertNull(vm.publishError.getValue());
    }

    @Test public void theStartupRefreshKeepsTheGatewaysFreeIds() throws Exception {
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) vm.store.prefs;
        // The startup refresh writes freeLiveIds in the background; polling until the key exists
        // waits for it.
        idleWhile(() -> prefs.getString("freeLiveIds", null) == null);
        assertEquals("dots-studio/dots-3-note-preview:free", prefs.getString("freeLiveIds", null));
    }

    @Test public void aFreeBuildGoesThroughPlinthAi() throws Exception {
        android.net.ConnectivityManager connectivity = vm.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // Connectivity is made to report an internet-capable active network before the free model
        // is used.
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        vm.selectModel("plinth-free");
        vm.sendPrompt("Build a counter", false, Collections.emptyList());
        idleWhile(vm::isBuilding);
        ChatLogEntry reply = (ChatLogEntry) vm.chatLog.get(vm.chatLog.size() - 1);
        assertEquals("", reply.errorText);
        assertEquals("Plinth AI", reply.modelName);
        assertEquals(1, vm.store.getFreeBuildsToday());

        // The saved free model, found in the live line-up, goes first; a refused request falls back to the other live models in turn.
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) vm.store.prefs;
        idleWhile(() -> prefs.getString("freeLiveIds", null) == null);
        // Drains work the refresh queued on the main thread, so it runs before the line-up below
        // is set rather than after.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Three live free models in this order; the saved choice below names the second, so
        // fallback must go to the first and then the third.
        vm.openRouterModels.setValue(FreeModelCatalog.liveModels(new LinkedHashSet<>(Arrays.asList(
                "dots-studio/dots-3-note-preview:free", "vendor/other:free", "vendor/third:free")), ""));
        // Saving the free config with vendor/other:free makes that the preferred model for the
        // next request.
        vm.saveModel(new ModelConfig("plinth-free", "free", "Plinth AI", "https://ai-gateway.kilo.ai/api/v1", "vendor/other:free", 0.0, 0.0, true, "",
                Collections.emptyMap(), true), "");
        refusing = true;
        try {
            vm.sendPrompt("Build a timer", false, Collections.emptyList());
            idleWhile(vm::isBuilding);
        } finally {
            // Reset in finally because the flag is static and read by the gateway handler for
            // every later test in the class.
            refusing = false;
        }
        // The saved model first, then the other live models in line-up order.
        assertEquals(Arrays.asList("vendor/other:free", "dots-studio/dots-3-note-preview:free", "vendor/third:free"), refused);
    }
}
