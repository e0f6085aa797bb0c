package unnamed;

import okhttp3.RequestBody;

/** Stand-in name for RequestBody.create(String, MediaType). */
public class BodyFactory {
    public static RequestBody create(String text, ContentType type) {
        return RequestBody.create(text, type.mediaType);
    }
}
