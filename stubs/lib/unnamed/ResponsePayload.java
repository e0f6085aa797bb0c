package unnamed;

import okhttp3.ResponseBody;

/** Stand-in name for okhttp3.ResponseBody (see ResponseContent). */
public class ResponsePayload extends ResponseContent {
    public ResponsePayload(ResponseBody body) {
        super(body);
    }
}
