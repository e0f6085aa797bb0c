package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Stand-in name for okhttp3.internal.http2.Http2Connection (its streams and frame writer); compile-only: StreamResetTask, DefaultEventHandler. */
public class Http2Connection {
    public final Map streams = new HashMap();
    public Writer writer;

    /** Stand-in name for okhttp3.internal.http2.Http2Writer. */
    public static class Writer {
        public void rstStream(int streamId, int errorCode) throws IOException {
        }
    }
}
