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
}
