package unnamed;

import java.io.Closeable;

import okhttp3.Response;

/** Stand-in name for okhttp3.Response, read as fields. */
public class ServerResponse implements Closeable {
    public final Response response;
    public final int code;
    public final ResponseContent body;

    public ServerResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() != null ? new ResponseContent(response.body()) : null;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public static String header(ServerResponse response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
