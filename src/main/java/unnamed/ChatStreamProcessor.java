/*
 * Handles one line of a streamed chat-completion response each time it is called, and keeps its
 * results in mutable objects shared by every call on the same stream. A "[DONE]" line and
 * unparsable lines change nothing. An "error" object is turned into a thrown ProviderException.
 * Otherwise, content and reasoning text from the first choice go to the listener, tool-call
 * fragments are merged into the shared TreeMap, and the latest finish reason and usage are stored
 * in their ObjectRefs. Because this state accumulates, all lines of one response must go through
 * the same instance, in arrival order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one OpenAI-style stream line per call (mode 1; mode 0, the home screen's project list, is
 * ProjectListContent). The fields are untyped, so the branch casts them back.
 */
public final class ChatStreamProcessor implements Callback {
    /**
     * Only the constructor shown sets this, always to 1, and apply has only a default branch, so
     * every call takes the streaming path.
     */
    public final byte mode;
    public final Object input;
    public final Object state;
    public final Object listener;
    public final Object delegate;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameters go into the generic slots in a different order from the fields: finishReason
     * goes to third and usage goes to delegate, which apply reads back the same way.
     */
    public ChatStreamProcessor(LlmProviderClient client, Usage contentLength, StreamListener streamListener, ChatUiState reasoningSeen, TreeMap toolCalls, ObjectRef finishReason, ObjectRef usage) {
        this.mode = 1;
        this.input = client;
        this.state = contentLength;
        this.listener = streamListener;
        this.first = reasoningSeen;
        this.second = toolCalls;
        this.third = finishReason;
        this.delegate = usage;
    }

    @Override
    public final Object apply(Object data) {
        try {
            switch (this.mode) {
                default: {
                    LlmProviderClient client = (LlmProviderClient) this.input;
                    Usage contentLength = (Usage) this.state;
                    StreamListener streamListener = (StreamListener) this.listener;
                    ChatUiState reasoningSeen = (ChatUiState) this.first;
                    TreeMap toolCalls = (TreeMap) this.second;
                    ObjectRef finishReason = (ObjectRef) this.third;
                    ObjectRef usage = (ObjectRef) this.delegate;
                    String line = (String) data;
                    // Dereferences the line so that a null line fails with a NullPointerException
                    // before any parsing.
                    line.getClass();
                    if (!line.equals("[DONE]")) {
                        Object parsed;
                        try {
                            // A line that is not valid JSON becomes an Failure, so chunk is
                            // null below and the line is skipped without error.
                            parsed = new JSONObject(line);
                        } catch (Throwable t) {
                            parsed = new Failure(t);
                        }
                        String picked = null;
                        JSONObject chunk = (JSONObject) (parsed instanceof Failure ? null : parsed);
                        if (chunk != null) {
                            JSONObject error = chunk.optJSONObject("error");
                            // The empty text is used first as the optional raw-detail suffix of an
                            // error message and then as the content chunk; the error path throws,
                            // so content always starts out empty.
                            String text = "";
                            if (error != null) {
                                // A missing code reads as 0, which counts as retryable below.
                                int code = error.optInt("code", 0);
                                ContentType mediaType = LlmProviderClient.JSON_MEDIA_TYPE;
                                String message = error.optString("message", "Stream error");
                                JSONObject metadata = error.optJSONObject("metadata");
                                if (metadata != null) {
                                    String raw = metadata.optString("raw");
                                    if (raw != null) {
                                        // Blank raw metadata is ignored. Non-blank raw metadata is
                                        // cut to 200 characters and appended after an em dash, so
                                        // a 500-character raw body adds " — " plus its first 200
                                        // characters.
                                        if (!StringExt.isBlank(raw)) {
                                            picked = raw;
                                        }
                                        if (picked != null) {
                                            text = " \u2014 ".concat(StringExt.take(picked, 200));
                                        }
                                    }
                                }
                                String fullMessage = ProviderHelpers.describeHttpError(message + text, code);
                                // Unknown codes, rate limits and server errors may be retried
                                boolean retryable = code == 0 || code == 429 || code >= 500;
                                // For example, code 503 gives a retryable exception and code 404
                                // gives one that is not retryable.
                                throw new ProviderException(fullMessage, code, retryable, 0, null, 0, 248);
                            }
                            JSONArray choices = chunk.optJSONArray("choices");
                            JSONObject choice;
                            if (choices != null) {
                                // Only the first choice is read; any further choices in a chunk
                                // are ignored.
                                choice = choices.optJSONObject(0);
                            } else {
                                choice = null;
                            }
                            JSONObject delta;
                            // When the choice has no "delta" object, its "message" object is read
                            // in the same way, so a complete non-streamed message goes through the
                            // same path.
                            if (choice == null || (delta = choice.optJSONObject("delta")) == null) {
                                if (choice != null) {
                                    delta = choice.optJSONObject("message");
                                } else {
                                    delta = null;
                                }
                            }
                            if (delta != null) {
                                // Content that is absent or JSON null leaves the text empty, and
                                // empty text is neither counted nor sent.
                                if (delta.has("content") && !delta.isNull("content")) {
                                    text = delta.optString("content");
                                }
                                text.getClass();
                                if (text.length() > 0) {
                                    int previous = contentLength.tokens;
                                    // The counter adds characters, not real tokens: 10 before plus
                                    // "Hello" gives 15.
                                    contentLength.tokens = text.length() + previous;
                                    streamListener.onContent(text);
                                }
                                // Picks the first of these three keys, in this order, whose value
                                // is present, not null and not empty; if there is no such key,
                                // found ends up null. A key that is present but empty is passed
                                // over.
                                Iterator iterator = Equality.listOf(new String[]{"reasoning_content", "reasoning",
                                        "thinking"}).iterator();
                                Object found;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    String key = (String) found;
                                    if (!delta.has(key) || delta.isNull(key)) {
                                        continue;
                                    }
                                    String value = delta.optString(key);
                                    value.getClass();
                                    if (value.length() > 0) {
                                        break;
                                    }
                                }
                                String reasoningKey = (String) found;
                                if (reasoningKey != null) {
                                    // The flag stays true for every later line once any reasoning
                                    // text has been seen.
                                    reasoningSeen.thoughtSeen = true;
                                    String reasoning = delta.optString(reasoningKey);
                                    reasoning.getClass();
                                    streamListener.onReasoning(reasoning);
                                }
                                // optJSONArray yields null when the delta has no "tool_calls", and
                                // that null is passed on to the merge.
                                LlmProviderClient.mergeToolCallDeltas(client, toolCalls, delta.optJSONArray("tool_calls"));
                            }
                            if (choice != null) {
                                String reason = choice.optString("finish_reason");
                                if (reason != null) {
                                    // The literal "null" is excluded because optString turns a
                                    // JSON null into that string; intermediate chunks therefore
                                    // leave the last real finish reason in place.
                                    if (!StringExt.isBlank(reason) && !reason.equals("null")) {
                                        picked = reason;
                                    }
                                    if (picked != null) {
                                        // The latest non-blank finish reason overwrites any
                                        // earlier one in the shared reference.
                                        finishReason.value = picked;
                                    }
                                }
                            }
                            JSONObject usageJson = chunk.optJSONObject("usage");
                            if (usageJson != null) {
                                int promptTokens = usageJson.optInt("prompt_tokens");
                                int completionTokens = usageJson.optInt("completion_tokens");
                                // Missing counts read as 0, and each chunk that carries usage
                                // replaces the previous value, so the last one wins.
                                usage.value = new TokenCount(promptTokens, completionTokens, false);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Rethrows the original exception, including a checked ProviderException, without
            // wrapping it, because Callback.apply cannot declare checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none; the
     * declared return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
