package unnamed;

import okhttp3.Request;

/** Stand-in name for okhttp3.Request (see OutgoingRequest). */
public class HttpRequest extends OutgoingRequest {
    public HttpRequest(Request request) {
        super(request);
    }
}
