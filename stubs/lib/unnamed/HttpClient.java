package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Stand-in name for okhttp3.OkHttpClient: wraps the real client built from a HttpClientBuilder. */
public final class HttpClient {
    public final okhttp3.OkHttpClient real;

    public HttpClient(HttpClientBuilder builder) {
        List<okhttp3.Protocol> protocols = new ArrayList<>();
        for (Object protocol : builder.protocols) {
            protocols.add(((Protocol) protocol).real);
        }
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure)
                .protocols(protocols);
        if (builder.proxySelector != null) {
            real.proxySelector(builder.proxySelector);
        }
        this.real = real.build();
    }
}
