package unnamed;

import okhttp3.MediaType;

/** Stand-in name for okhttp3.MediaType. */
public class ContentType {
    public final MediaType mediaType;

    /**
     * Wraps an already parsed MediaType and parses nothing itself.
     */
    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static final java.util.regex.Pattern PATTERN = MediaTypePatterns.TYPE_SUBTYPE;
}
