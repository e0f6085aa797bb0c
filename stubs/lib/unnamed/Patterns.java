package unnamed;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/** Stand-in name for okhttp3.MediaType (see ContentType) and its type/subtype pattern. */
public class Patterns extends ContentType {
    public static final Pattern typePattern = MediaTypePatterns.TYPE_SUBTYPE;

    public Patterns(MediaType mediaType) {
        super(mediaType);
    }
}
