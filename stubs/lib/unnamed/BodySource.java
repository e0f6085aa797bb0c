package unnamed;

import java.io.IOException;

import okio.BufferedSource;

/** Stand-in name for okio.BufferedSource, read as text (its IOExceptions pass unchecked, as from Kotlin). */
public class BodySource {
    public final BufferedSource source;

    public BodySource(BufferedSource source) {
        this.source = source;
    }

    public String readAll() {
        try {
            return source.readUtf8();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public String readLine() {
        try {
            return source.readUtf8Line();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** As the base of an HTTP/1 body source (okhttp3's Http1ExchangeCodec.AbstractSource); compile-only: FixedLengthSource. */
    public boolean closed;

    public BodySource(WireCodec codec) {
        this.source = null;
    }

    public long read(long byteCount, BufferSource sink) {
        return -1L;
    }

    public void complete() {
    }

    public void close() {
    }
}
