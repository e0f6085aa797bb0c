package unnamed;

import okhttp3.RequestBody;

/** Stand-in name for OkHttp's empty request body. */
public final class EmptyBody {
    public static final RequestBody EMPTY = RequestBody.create(new byte[0], null);
}
