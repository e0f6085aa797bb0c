package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in name for okhttp3.Request.Builder (the byte is the decompiled constructor's kind). */
public class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public RequestBuilder(byte kind) {
    }

    /**
     * These return nothing, unlike OkHttp's Builder methods, which return the builder for
     * chaining.
     */
    public void url(String url) {
        builder.url(url);
    }

    public void addHeader(String name, String value) {
        builder.addHeader(name, value);
    }

    public void header(String name, String value) {
        builder.header(name, value);
    }

    public void method(String method, RequestBody body) {
        builder.method(method, body);
    }

    public OutgoingRequest build() {
        return new OutgoingRequest(builder.build());
    }
}
