package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in name for kotlin.io.closeFinally: closes, keeping the first failure. */
public class CloseHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
