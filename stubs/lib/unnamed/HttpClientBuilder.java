package unnamed;

import java.net.ProxySelector;
import java.util.List;

/** Stand-in name for okhttp3.OkHttpClient.Builder, read as fields (timeouts in milliseconds, OkHttp's defaults). */
public class HttpClientBuilder {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public int callTimeout = 0;
    public boolean retryOnConnectionFailure = true;
    public List protocols;
    public ProxySelector proxySelector;
}
