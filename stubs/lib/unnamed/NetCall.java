package unnamed;

import java.io.IOException;

import okhttp3.Call;

/** Stand-in name for okhttp3.Call: one request on a client, run with execute() and stopped with cancel(). */
public class NetCall {
    public final Call call;

    public NetCall(HttpClient client, OutgoingRequest request) {
        this.call = client.client.newCall(request.request);
    }

    public ServerResponse execute() throws IOException {
        return new ServerResponse(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
