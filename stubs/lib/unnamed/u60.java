package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Stand-in name for kotlin.io.TextStreamsKt: R is readText. */
public final class u60 {
    public static String R(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
