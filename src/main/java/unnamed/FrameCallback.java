/*
 * Runs a Continuation when Choreographer delivers a frame, using the frame time in nanoseconds as
 * its input. It then hands the outcome, either the returned value or a Failure wrapping the thrown
 * error, to a ResultSink.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallback implements Choreographer.FrameCallback {
    public final ResultSink sink;
    public final Continuation callback;

    public FrameCallback(ResultSink sink, FrameScheduler frameScheduler, Continuation callback) {
        this.sink = sink;
        this.callback = callback;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Continuation callback = this.callback;
        Object result;
        try {
            // Exceptions are wrapped in Failure, so the sink receives exactly one result per
            // frame.
            result = callback.apply(frameTimeNanos);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        this.sink.deliver(result);
    }
}
