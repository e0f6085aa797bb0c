package unnamed;

import okhttp3.MediaType;

/** Stand-in name for MediaType.get(String). */
public final class MediaTypes {
    public static ContentType parse(String text) {
        return new ContentType(MediaType.get(text));
    }
}
