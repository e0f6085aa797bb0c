package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in name for kotlin.io.CloseableKt: l is closeFinally. */
public final class ei {
    public static void l(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
