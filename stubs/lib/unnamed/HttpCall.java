package unnamed;

/** Stand-in name for okhttp3.Call (see NetCall). */
public class HttpCall extends NetCall {
    public HttpCall(HttpClient client, HttpRequest request) {
        super(client, request);
    }
}
