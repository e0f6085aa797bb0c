package unnamed;

import java.util.List;

/** Stand-in name for OkHttp's protocol-list checks: refuses a list with a message. */
public final class WebSettings {
    private WebSettings() {
    }

    public static void reject(List list, String message) {
        throw new IllegalArgumentException(message + list);
    }
}
