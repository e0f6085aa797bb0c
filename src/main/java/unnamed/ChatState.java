package unnamed;

import java.util.List;
import java.util.Map;

/** One request's settings: provider, endpoint, key, model, limits, streaming, tools and the watchdog timeouts. */
public final class ChatState {
    public final ProviderKind provider;
    public final String baseUrl;
    public final String apiKey;
    public final String model;
    public final boolean deepThinking;
    public final Integer maxTokens;
    public final Map extraHeaders;
    public final Number temperature;
    public final boolean stream;
    public final boolean includeUsage;
    public final long firstByteTimeoutMs;
    public final long totalTimeoutMs;
    public final List tools;
    public final long idleTimeoutMs;
    public final long thinkingTimeoutMs;

    public ChatState(ProviderKind provider, String baseUrl, String apiKey, String model, boolean deepThinking, Integer maxTokens, Map extraHeaders,
            Number temperature, boolean stream, boolean includeUsage, long firstByteTimeoutMs, long totalTimeoutMs, List tools, long idleTimeoutMs,
            long thinkingTimeoutMs) {
        this.provider = provider;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.deepThinking = deepThinking;
        this.maxTokens = maxTokens;
        this.extraHeaders = extraHeaders;
        this.temperature = temperature;
        this.stream = stream;
        this.includeUsage = includeUsage;
        this.firstByteTimeoutMs = firstByteTimeoutMs;
        this.totalTimeoutMs = totalTimeoutMs;
        this.tools = tools;
        this.idleTimeoutMs = idleTimeoutMs;
        this.thinkingTimeoutMs = thinkingTimeoutMs;
    }

    /**
     * copy() with a mask: a set bit keeps this state's value for that field (model is bit 3, maxTokens bit 5, stream
     * bit 8, tools bit 12); a clear bit takes the argument.
     */
    public static ChatState copy$default(ChatState state, String model, Integer maxTokens, boolean stream, List tools, int mask) {
        return new ChatState(state.provider, state.baseUrl, state.apiKey, (mask & 8) != 0 ? state.model : model, state.deepThinking,
                (mask & 0x20) != 0 ? state.maxTokens : maxTokens, state.extraHeaders, state.temperature, (mask & 0x100) != 0 ? state.stream : stream,
                state.includeUsage, state.firstByteTimeoutMs, state.totalTimeoutMs, (mask & 0x1000) != 0 ? state.tools : tools, state.idleTimeoutMs,
                state.thinkingTimeoutMs);
    }
}
