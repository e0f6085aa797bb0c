package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in name for kotlin.io.CloseableKt (what `use { }` closes with). */
public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
