package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in name for OkHttp's checkDuration: a timeout in seconds as the int milliseconds a builder keeps. */
public final class Durations {
    public static int toMillis(long seconds) {
        return (int) TimeUnit.SECONDS.toMillis(seconds);
    }
}
