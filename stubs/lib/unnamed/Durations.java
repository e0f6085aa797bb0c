package unnamed;

/** Stand-in name for OkHttp's checkDuration: a timeout in seconds as the millisecond count the builder keeps. */
public final class Durations {
    private Durations() {
    }

    public static int toMillis(long seconds) {
        return (int) java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
    }
}
