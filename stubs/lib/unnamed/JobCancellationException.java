package unnamed;

/** Stand-in name for kotlinx.coroutines.JobCancellationException; compile-only: CancellableJobContinuation. */
import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * The cause and job are dropped, unlike kotlinx.coroutines, which keeps both.
     */
    public JobCancellationException(String message, Throwable cause, Object job) {
        super(message);
    }
}
