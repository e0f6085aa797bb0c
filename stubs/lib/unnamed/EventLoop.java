package unnamed;

/** Stand-in name for kotlinx.coroutines' EventLoop, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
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
