package unnamed;

import java.net.ProxySelector;
import java.util.List;

/** Stand-in name for okhttp3.OkHttpClient.Builder's settings, written as fields (timeouts in ms); HttpClient builds the real client from them. */
public final class HttpClientBuilder {
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public int callTimeout;
    public boolean retryOnConnectionFailure = true;
    public List protocols = java.util.Arrays.asList(Protocol.HTTP_1_1);
    public ProxySelector proxySelector;
}
