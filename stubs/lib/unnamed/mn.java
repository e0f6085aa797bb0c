package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in name for kotlin.text.Charsets: a is UTF_8. */
public final class mn {
    public static final Charset a = Charsets.UTF_8;
}
