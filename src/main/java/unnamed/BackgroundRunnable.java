package unnamed;

/** Kind 4: stops the client's running request, off the main thread (cancelling the call may block). */
public final class BackgroundRunnable implements Runnable {
    public final LlmProviderClient client;
    public final byte kind;

    public BackgroundRunnable(LlmProviderClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LlmProviderClient client = this.client;
        if (client == null) {
            return;
        }
        client.cancelled.set(true);
        NetCall call = client.activeCall;
        if (call != null) {
            call.cancel();
        }
    }
}
