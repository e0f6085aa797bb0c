package unnamed;

/**
 * Ends a request that runs too long: no first byte, no chunk for the idle time, thinking without any text, or
 * over the total time. It records the error on the client and cancels the call, which ends the blocked read.
 */
public final class Watchdog implements Runnable {
    public final LlmProviderClient client;
    public final BoundAction lastText;
    public final ChatState state;
    public final long start;
    public final BoundAction thinking;

    public Watchdog(LlmProviderClient client, BoundAction lastText, ChatState state, long start, BoundAction thinking) {
        this.client = client;
        this.lastText = lastText;
        this.state = state;
        this.start = start;
        this.thinking = thinking;
    }

    @Override
    public void run() {
        try {
            while (true) {
                Thread.sleep(250L);
                long now = System.currentTimeMillis();
                String problem = null;
                if (state.totalTimeoutMs > 0 && now - start > state.totalTimeoutMs) {
                    problem = "The model took longer than " + state.totalTimeoutMs / 1000L + "s. Try again or pick a faster model.";
                } else if (!client.receivedData && state.firstByteTimeoutMs > 0 && now - start > state.firstByteTimeoutMs) {
                    problem = "No answer from the model after " + state.firstByteTimeoutMs / 1000L + "s (it's queued upstream).";
                } else if (client.receivedData && state.idleTimeoutMs > 0 && now - client.lastChunkMillis > state.idleTimeoutMs) {
                    problem = "The model stopped sending for " + state.idleTimeoutMs / 1000L + "s.";
                } else if (state.thinkingTimeoutMs > 0 && (Boolean) thinking.invoke() && (Long) lastText.invoke() == 0L
                        && now - start > state.thinkingTimeoutMs) {
                    problem = "The model thought for " + state.thinkingTimeoutMs / 1000L + "s without writing anything.";
                }
                if (problem != null) {
                    client.watchdogError = new ProviderException(problem, 408, true, 0, "timeout", 0, 232);
                    NetCall call = client.activeCall;
                    if (call != null) {
                        call.cancel();
                    }
                    return;
                }
            }
        } catch (InterruptedException e) {
            // the request ended first
        }
    }
}
