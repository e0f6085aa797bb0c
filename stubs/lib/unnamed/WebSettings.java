package unnamed;

import java.util.List;

/** Stand-in name for Kotlin's require(): OkHttp's protocol-list check. */
public final class WebSettings {
    public static void reject(List values, String message) {
        throw new IllegalArgumentException(message + values);
    }
}
