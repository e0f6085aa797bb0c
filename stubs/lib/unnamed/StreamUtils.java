package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Stand-in name for kotlin.io.ByteStreamsKt: copy is copyTo with the default buffer. */
public final class StreamUtils {
    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
