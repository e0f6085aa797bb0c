package unnamed;

import java.util.regex.Pattern;

/** Stand-in name for okhttp3.MediaType's companion: its type/subtype pattern. */
public final class MediaTypePatterns {
    public static final Pattern TYPE_SUBTYPE = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
