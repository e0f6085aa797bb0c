package unnamed;

import okhttp3.RequestBody;

/** Stand-in name for OkHttp's empty request body. */
public final class EmptyBody {
    public static final RequestBody EMPTY = RequestBody.create(new byte[0], null);

    /** okhttp3.internal.Util.EMPTY_BYTE_ARRAY. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** okhttp3.internal.Util.discard(source, timeout); compile-only: FixedLengthSource. */
    public static boolean discard(FixedLengthSource source, int timeoutMillis) {
        return false;
    }
}
