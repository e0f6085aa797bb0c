package unnamed;

/** Stand-in name for okhttp3.internal.concurrent.Task (a named task the queue runs); compile-only: StreamResetTask. */
public abstract class NamedTask {
    public NamedTask(String name, boolean cancelable) {
    }

    public abstract long execute();
}
