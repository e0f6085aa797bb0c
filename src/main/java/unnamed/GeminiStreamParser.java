/*
 * Adapts LlmProviderClient.parseGeminiResponse to a one-argument function, so one class handles
 * both streamed events and a complete body. The sink and the four holders are passed on unchanged
 * at every call, so whatever parseGeminiResponse writes into them carries over across all events
 * of one reply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** Reads Gemini's reply: one SSE event's JSON text (with the client), or the whole JSON body (without). */
public final class GeminiStreamParser implements Function1<Object, Object> {
    public final LlmProviderClient client;
    public final ReplySink sink;
    public final Usage textChars;
    public final ValueHolder finishReason;
    public final Usage inputTokens;
    public final Usage outputTokens;

    public GeminiStreamParser(LlmProviderClient client, ReplySink sink, Usage textChars, ValueHolder finishReason, Usage inputTokens, Usage outputTokens) {
        this.client = client;
        this.sink = sink;
        this.textChars = textChars;
        this.finishReason = finishReason;
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
    }

    /**
     * Without a client, the client field is null. invoke calls parseGeminiResponse statically and
     * never reads client.
     */
    public GeminiStreamParser(ReplySink sink, Usage textChars, ValueHolder finishReason, Usage inputTokens, Usage outputTokens) {
        this(null, sink, textChars, finishReason, inputTokens, outputTokens);
    }

    @Override
    public Object invoke(Object input) {
        JSONObject root;
        // A JSONObject is used as it is, so a caller that already parsed the body does not parse
        // it again.
        if (input instanceof JSONObject) {
            root = (JSONObject) input;
        } else {
            // an event that isn't JSON is skipped
            try {
                root = new JSONObject((String) input);
            } catch (Throwable e) {
                return Unit.INSTANCE;
            }
        }
        LlmProviderClient.parseGeminiResponse(sink, textChars, finishReason, inputTokens, outputTokens, root);
        return Unit.INSTANCE;
    }
}
