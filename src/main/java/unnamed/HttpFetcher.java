package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Loads a module for the preview's cache over the network (PackageCache.httpGet): null unless the server answers 2xx. */
public final class HttpFetcher {
    public final CachedResource httpGet(String url) throws java.io.IOException {
        okhttp3.OkHttpClient client = ((HttpClient) LlmProviderClient.defaultClientLazy.getValue()).client;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            String type = response.header("Content-Type");
            return new CachedResource(body.bytes(), type != null ? type : "text/javascript");
        }
    }
}
