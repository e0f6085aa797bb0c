/*
 * Keeps only the context; state and message give null, finishCancel does nothing.
 */
package unnamed;

/** Stand-in name for kotlinx.coroutines' AbstractCoroutine/JobSupport; compile-only: CancellableJobContinuation. */
import java.util.concurrent.CancellationException;

public abstract class AbstractJob {
    public final JobContext context;

    public AbstractJob(JobContext context, boolean active) {
        this.context = context;
    }

    public Object state() {
        return null;
    }

    public String message() {
        return null;
    }

    public void finishCancel(CancellationException cause) {
    }

    public abstract void cancelInternal(CancellationException cause);

    public abstract void cancelWith(CancellationException cause);

    public abstract void onFailure(Throwable exception, boolean handled);

    public abstract void onSuccess(Object value);
}
