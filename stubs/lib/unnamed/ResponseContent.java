package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Stand-in name for okhttp3.ResponseBody. */
public class ResponseContent {
    public final ResponseBody body;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    public String readText() throws IOException {
        return body.string();
    }

    public BodySource source() {
        return new BodySource(body.source());
    }
}
