package unnamed;

import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

/** Kind 2: reads an OpenAI-style reply that came as one JSON body, as ChatStreamProcessor reads a chunk. */
public final class ChatStreamFinisher implements Function1<Object, Object> {
    public final ChatStreamProcessor processor;

    public ChatStreamFinisher(Usage contentLength, ReplySink sink, LlmProviderClient client, TreeMap toolCalls, ValueHolder finishReason,
            ValueHolder usage, byte kind) {
        this.processor = new ChatStreamProcessor(client, contentLength, sink, new ChatUiState(), toolCalls, finishReason, usage);
    }

    @Override
    public Object invoke(Object body) {
        return processor.invoke(body.toString());
    }
}
