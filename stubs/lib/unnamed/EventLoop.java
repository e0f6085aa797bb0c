package unnamed;

/** Stand-in name for kotlinx.coroutines.EventLoop; only what DefaultValueProvider kind 6 (never built) names. */
public class EventLoop {
    public static int count;

    public void incrementUseCount(boolean unconfined) {
    }

    public void decrementUseCount(boolean unconfined) {
    }

    public long processNextEvent() {
        return Long.MAX_VALUE;
    }
}
