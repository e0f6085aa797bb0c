/*
 * The four StreamListener callbacks fold into two paths: content and text go to appendText, while
 * reasoning and thinking go to appendThinking. Each path stamps the client's last-chunk time and
 * data flag before passing the text on. Each path checks its own ChunkLimiter only after delivery,
 * so a looping chunk is still shown before the ProviderException ends the stream.
 */
package unnamed;

/**
 * Takes a reply's text and thinking from the stream parsers for one complete() call: marks the client's activity
 * for the watchdog, notes when text and thinking arrive, stops a reply that loops, and hands each piece to the
 * listener.
 */
public final class ReplySink implements StreamListener {
    public final ChatUiState uiState;
    public final LlmProviderClient client;
    public final ReplyListener listener;
    public final ChunkLimiter textLoop;
    public final LongRef lastText;
    public final ChunkLimiter thinkingLoop;

    public ReplySink(ChatUiState uiState, LlmProviderClient client, ReplyListener listener, ChunkLimiter textLoop, LongRef lastText,
            ChunkLimiter thinkingLoop, ChatState state) {
        this.uiState = uiState;
        this.client = client;
        this.listener = listener;
        this.textLoop = textLoop;
        this.lastText = lastText;
        this.thinkingLoop = thinkingLoop;
    }

    public void appendText(String text) {
        // Empty text returns before any timestamp is set, so it neither counts as activity nor
        // moves lastText; appendThinking has no such check.
        if (text.length() == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        client.lastChunkMillis = now;
        client.receivedData = true;
        // lastText records only when visible text arrived, and thinking never moves it.
        lastText.value = now;
        listener.onText(text);
        if (textLoop.looping(text)) {
            // sneakyThrow never returns, so this throw statement only satisfies the compiler; the
            // ProviderException itself leaves a method that has no throws clause.
            throw sneakyThrow(new ProviderException("The model got stuck repeating itself. Try again or pick another model.", 0, true, 0, "loop", 0, 232));
        }
    }

    public void appendThinking(String text) {
        client.lastChunkMillis = System.currentTimeMillis();
        client.receivedData = true;
        uiState.thoughtSeen = true;
        listener.onThinking(text);
        if (thinkingLoop.looping(text)) {
            throw sneakyThrow(new ProviderException("The model got stuck repeating its thinking. Try again or turn Deep thinking off.", 0, true, 0, "think-loop", 0, 232));
        }
    }

    @Override
    public void onContent(String text) {
        appendText(text);
    }

    @Override
    public void onText(String text) {
        appendText(text);
    }

    @Override
    public void onReasoning(String text) {
        appendThinking(text);
    }

    @Override
    public void onThinking(String text) {
        appendThinking(text);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown as it is and
     * callers catch it by its real type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
