package unnamed;

/** Stand-in name for the channel a producer job completes; compile-only: CancellableJobContinuation. */
public abstract class JobChannel {
    public boolean complete(Throwable cause, boolean cancelled) {
        return false;
    }

    public Object trySelect(SelectInstance clause, Object selectable) {
        return null;
    }

    public Object tryResumeValue(Object selectable) {
        return null;
    }

    public Object tryStart(SelectInstance clause) {
        return null;
    }
}
