package unnamed;

/** Stand-in name for the channel a producer job completes; compile-only: CancellableJobContinuation. */
public abstract class JobChannel {
    public boolean complete(Throwable cause, boolean cancelled) {
        return false;
    }

    public Object trySelect(Scope2 clause, Object selectable) {
        return null;
    }

    public Object tryResumeValue(Object selectable) {
        return null;
    }

    public Object tryStart(Scope2 clause) {
        return null;
    }
}
