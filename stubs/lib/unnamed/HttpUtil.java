package unnamed;

import okhttp3.internal.Util;

/** Stand-in name for okhttp3.internal.Util's constants. */
public final class HttpUtil {
    public static final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
    public static final String clientName = Util.okHttpName;
}
