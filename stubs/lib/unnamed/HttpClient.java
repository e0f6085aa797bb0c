package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Stand-in name for okhttp3.OkHttpClient, built from an HttpClientBuilder's settings. */
public class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        // The builder's proxySelector is never applied, unlike OkHttp's Builder, which passes it
        // to the client.
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure);
        if (builder.protocols != null) {
            real.protocols(builder.protocols);
        }
        this.client = real.build();
    }
}
