package unnamed;

import okhttp3.Request;

/** Stand-in name for okhttp3.Request. */
public class OutgoingRequest {
    public final Request request;

    public OutgoingRequest(Request request) {
        this.request = request;
    }
}
