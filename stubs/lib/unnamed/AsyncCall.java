package unnamed;

import java.util.concurrent.ExecutorService;

/** Stand-in name for okhttp3.internal.connection.RealCall.AsyncCall: a call queued on the dispatcher. */
public final class AsyncCall {
    /** AsyncCall.executeOn: the call runs on the dispatcher's pool; compile-only: WorkspaceStore.finishCall, which nothing calls. */
    public void executeOn(ExecutorService executorService) {
    }
}
