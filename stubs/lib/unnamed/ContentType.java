package unnamed;

import okhttp3.MediaType;

/** Stand-in name for okhttp3.MediaType. */
public class ContentType {
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
