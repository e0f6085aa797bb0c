/*
 * Runs as a job whose outcome is mirrored into a JobChannel handler, while select calls
 * (trySelect, tryStart, tryResumeValue) go straight to that handler. Success completes the handler
 * with a null cause, failure with the exception, and cancellation with the cancel cause and a true
 * flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableJobContinuation extends AbstractJob implements Selectable, Cancellable {

    public final JobChannel handler;

    public CancellableJobContinuation(JobContext context, JobChannel handler) {
        super(context, true);
        this.handler = handler;
    }

    @Override
    public final Object trySelect(SelectInstance clause, Object selectable) {
        return this.handler.trySelect(clause, selectable);
    }

    @Override
    public final void cancelInternal(CancellationException cancellation) {
        Object state = this.state();
        // A job already completed exceptionally ignores further cancellation, but a state that is
        // not Incomplete for any other reason still reaches cancelWith.
        if (state instanceof CompletedExceptionally) return;
        // A job that is already cancelling is left alone; a null cause is replaced by a new
        // JobCancellationException for this job.
        if (!(state instanceof Incomplete)
                || !((Incomplete) state).isCancelling()) {
            if (cancellation == null) {
                cancellation = new JobCancellationException(message(), null, this);
            }
            cancelWith(cancellation);
        }
    }

    @Override
    public final void onFailure(Throwable exception, boolean handled) {
        // When the handler does not take the failure and nothing else handled it, the exception is
        // passed to RuntimeChecks.handleException with this job's context.
        if (!this.handler.complete(exception, false)
                && !handled) {
            RuntimeChecks.handleException(this.context, exception);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.handler.complete(null, false);
    }

    @Override
    public final Object tryResumeValue(Object selectable) {
        return this.handler.tryResumeValue(selectable);
    }

    @Override
    public final Object tryStart(SelectInstance clause) {
        return this.handler.tryStart(clause);
    }

    @Override
    public final void cancelWith(CancellationException cause) {
        // The handler is completed with the cause before finishCancel runs.
        this.handler.complete(cause, true);
        this.finishCancel(cause);
    }
}
