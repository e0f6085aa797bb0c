package unnamed;

/** Stand-in name for a queued request with its job and the weak holder of its state; compile-only: JobCanceller. */
public abstract class PendingEntry {
    public Task job;
    public Holder holder;

    /** The weak reference to the request's state. */
    public static final class Holder {
        public Object target;
    }
}
