/*
 * Sends chat requests in three wire formats (OpenAI-style chat completions, Anthropic messages and
 * Gemini generateContent) over one HTTP client, streams replies into a ReplySink, and lists a
 * provider's models. complete() is the entry point for a chat turn. It resets the per-request
 * fields, starts a watchdog thread when a timeout is set, picks a stream method by provider, and
 * maps failures, preferring a watchdog error and turning any failure after a cancel into a Stopped
 * error. Each stream method builds its JSON body and calls execute(), which turns non-2xx replies
 * into ProviderException with retry hints. On matching 400-type errors the stream method retries
 * once without optional fields, then hands the response to readStream(), which splits SSE events
 * or a plain JSON body into callbacks. The volatile fields are shared with those callbacks and the
 * watchdog, so overlapping complete() calls on one instance share and reset the same state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LlmProviderClient {
    /**
     * Media type attached to every POST body that execute() builds.
     */
    public static final Patterns JSON_MEDIA_TYPE;
    /**
     * Source of the HttpClient for the no-argument constructor.
     */
    public static final LazyValue defaultClientLazy;
    public static final LazyValue clientFactoryLazy;
    /**
     * Every request this instance makes goes out through this client in execute().
     */
    public final HttpClient httpClient;
    /**
     * Cancellation flag. readStream stops reading once it is set, and complete() turns any failure
     * seen while it is set into a plain Stopped error. complete() clears it at the start of each
     * call, so a cancel set before the call is lost.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Set when the OpenAI-style finish reason is length or Gemini's is MAX_TOKENS, meaning the
     * reply hit its token limit; complete() clears it at the start of every turn.
     */
    public volatile boolean truncated;
    /**
     * Copied from the state by complete(); readStream reads it once at its start to enforce the
     * first-byte timeout.
     */
    public volatile long firstByteTimeoutMs;
    /**
     * Start time of the current turn, set by complete() and measured against by readStream's
     * first-byte check.
     */
    public volatile long requestStartMillis;
    /**
     * Liveness marks: complete() seeds lastChunkMillis with the start time and clears
     * receivedData, and mergeToolCallDeltas refreshes both whenever a tool-call delta array is
     * non-empty.
     */
    public volatile long lastChunkMillis;
    public volatile boolean receivedData;
    /**
     * Error raised by the watchdog; complete() throws it in place of the stream's own outcome
     * unless the call was cancelled.
     */
    public volatile ProviderException watchdogError;
    /**
     * Replaced by each execute() call with the NetCall it runs, before that call blocks.
     */
    public volatile NetCall activeCall;
    /**
     * Tool calls gathered from the last OpenAI-style reply; reset to empty by complete() and
     * replaced near the end of streamOpenAi.
     */
    public volatile List<ToolCall> toolCalls = CollectionsKt.emptyList();
    /**
     * Base URL that last answered listModels() with a usable list, including any /v1 that had to
     * be appended.
     */
    public volatile String resolvedBaseUrl;

    static {
        Pattern typePattern = Patterns.typePattern;
        JSON_MEDIA_TYPE = ProviderHelpers.parseMediaType("application/json");
        defaultClientLazy = new LazyValue(new DefaultValueProvider((byte) 29));
        clientFactoryLazy = new LazyValue(new ClientFactory((byte) 0));
    }

    public LlmProviderClient(HttpClient client) {
        this.httpClient = client;
    }

    public LlmProviderClient() {
        this((HttpClient) defaultClientLazy.getValue());
    }

    /**
     * Sends one request and, on a 2xx status, returns the response still open; the caller must
     * read and close it. A non-null body means a JSON POST and null means GET. Header entries with
     * blank keys are dropped, the rest are trimmed, and accept is added after the caller's
     * headers. On any other status the body is read, the response closed and a ProviderException
     * thrown with a readable message, the status, a retryable flag and retry delays. Checked
     * exceptions leave through sneakyThrow undeclared.
     */
    public final ServerResponse execute(String url, LinkedHashMap headers, JSONObject body, String accept) {
        try {
            RequestBuilder builder = new RequestBuilder((byte) 3);
            builder.url(url);
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!StringUtils.isBlank(key)) {
                    builder.addHeader(StringUtils.trim(key).toString(), StringUtils.trim(value).toString());
                }
            }
            builder.addHeader("accept", accept);
            // Filled only from a Retry-After nested in the error body's metadata, and only when
            // the real retry-after header is missing or not an integer.
            Integer headerRetryAfter = null;
            if (body != null) {
                String json = body.toString();
                builder.method("POST", BodyFactory.create(json, LlmProviderClient.JSON_MEDIA_TYPE));
            } else {
                builder.method("GET", null);
            }
            HttpClient client = this.httpClient;
            OutgoingRequest request = builder.build();
            // activeCall is assigned before execute() blocks, so it already points at this call
            // while the request is in flight.
            ServerResponse response = (activeCall = new NetCall(client, request)).execute();
            if (!response.isSuccessful()) {
                ResponseContent payload = response.body;
                String text;
                if (payload != null) {
                    // The body is read fully before closing, since its text is the only source of
                    // the error message.
                    text = payload.readText();
                } else {
                    text = "";
                }
                response.close();
                int code = response.code;
                String retryAfter = ServerResponse.header(response, "retry-after");
                String retryAfterMs = ServerResponse.header(response, "retry-after-ms");
                JSONObject json;
                try {
                    // A body that isn't JSON just leaves json null, and the message falls back to
                    // the raw text below.
                    json = new JSONObject(text);
                } catch (Throwable e) {
                    json = null;
                }
                JSONObject error;
                if (json != null) {
                    error = json.optJSONObject("error");
                } else {
                    error = null;
                }
                String message;
                // Message fallback chain: error.message, then top-level message, detail and error,
                // each only if present. For example, a body of detail Not found yields Not found.
                if (error == null || (message = error.optString("message", null)) == null) {
                    if (json != null) {
                        message = json.optString("message", null);
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        if (json != null) {
                            message = json.optString("detail", null);
                        } else {
                            message = null;
                        }
                        if (message == null) {
                            if (json != null) {
                                message = json.optString("error", null);
                            } else {
                                message = null;
                            }
                        }
                    }
                }
                // With no usable field, or a body that isn't JSON, the first 300 characters of the
                // trimmed body text become the message. For an empty body that message is empty.
                if (message == null || StringUtils.isBlank(message)) {
                    message = StringUtils.take(StringUtils.trim(text).toString(), 300);
                }
                // Upstream detail from error.metadata.raw is appended after a dash, cut to 200
                // characters.
                if (error != null) {
                    JSONObject metadata = error.optJSONObject("metadata");
                    if (metadata != null) {
                        String raw = metadata.optString("raw");
                        if (raw != null && !StringUtils.isBlank(raw)) {
                            message = message + " \u2014 " + StringUtils.take(raw, 200);
                        }
                    }
                }
                int retryAfterMillis = 0;
                Integer parsedRetryAfter;
                int retryAfterSeconds;
                // Delay in seconds: the retry-after header if it parses as a base-10 integer, else
                // the Retry-After in error.metadata.headers, else 0. For example, a header of 20
                // gives 20, and a missing header with metadata value 5 gives 5.
                if (retryAfter != null && (parsedRetryAfter = StringUtil.toIntOrNull(retryAfter, 10)) != null) {
                    retryAfterSeconds = parsedRetryAfter;
                } else {
                    // some gateways only report the delay inside the error body
                    if (error != null) {
                        JSONObject metadata = error.optJSONObject("metadata");
                        if (metadata != null) {
                            JSONObject upstreamHeaders = metadata.optJSONObject("headers");
                            if (upstreamHeaders != null) {
                                String upstreamRetry = upstreamHeaders.optString("Retry-After");
                                if (upstreamRetry != null) {
                                    headerRetryAfter = StringUtil.toIntOrNull(upstreamRetry, 10);
                                }
                            }
                        }
                    }
                    retryAfterSeconds = headerRetryAfter != null ? headerRetryAfter.intValue() : 0;
                }
                // Locale.ROOT keeps the keyword checks below independent of the device language.
                String lower = message.toLowerCase(Locale.ROOT);
                ProviderException exception;
                // A 429 whose message mentions a per-day limit, daily or quota is treated as
                // final: not retryable, with no delay and a try-tomorrow text. For example,
                // free-models-per-day matches, but a plain rate limit exceeded stays a retryable
                // 429.
                if (code == 429 && (StringUtils.contains(lower, "per-day", false) || StringUtils.contains(lower, "per day", false)
                        || StringUtils.contains(lower, "daily", false) || StringUtils.contains(lower, "quota", false))) {
                    String errorText = "Daily limit reached (HTTP 429): " + message
                            + ". OpenRouter gives 50 free requests a day without credits (1000 with $10 of credit). Try again tomorrow, add credit, or pick another provider.";
                    exception = new ProviderException(errorText, code, false, 0, message, 0, 232);
                } else {
                    String errorText = ProviderHelpers.describeHttpError(message, code);
                    // Timeouts (408), rate limits (429), 529 and every 5xx are marked retryable;
                    // other codes such as 400 or 401 are not.
                    boolean retryable = code == 408 || code == 429 || code == 529 || 500 <= code && code < 600;
                    // retry-after-ms is read only in this branch and stays 0 when it is absent or
                    // not an integer.
                    if (retryAfterMs != null) {
                        Integer parsedMillis = StringUtil.toIntOrNull(retryAfterMs, 10);
                        if (parsedMillis != null) {
                            retryAfterMillis = parsedMillis;
                        }
                    }
                    exception = new ProviderException(errorText, code, retryable, retryAfterSeconds, message, retryAfterMillis, 96);
                }
                throw exception;
            }
            // The successful response is returned open; readStream and listModels are the ones
            // that close it.
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a response to the end and closes it on every exit, including exceptions. A content
     * type containing application/json is read whole and parsed into one JSONObject for jsonBody.
     * Anything else is treated as Server-Sent Events: data lines are joined into one event string
     * for textChunk at each blank line, at [DONE] or at the end of the stream. Reading stops early
     * once cancelled is set.
     */
    public final void readStream(ServerResponse response, Function1 textChunk, Function1 jsonBody) throws ProviderException {
        long firstByteTimeout = this.firstByteTimeoutMs;
        long requestStart = this.requestStartMillis;
        try {
            stream:
            {
                ResponseContent body = response.body;
                BodySource source = body.source();
                String header = ServerResponse.header(response, "content-type");
                if (header == null) {
                    header = "";
                }
                // A JSON reply that doesn't parse raises a non-retryable error quoting its first
                // 160 characters.
                if (StringUtils.contains(header, "application/json", false)) {
                    String text = source.readAll();
                    Object result;
                    try {
                        result = new JSONObject(text);
                    } catch (Throwable e) {
                        result = null;
                    }
                    if (result == null) {
                        throw new ProviderException("The provider sent something that isn't JSON: " + StringUtils.take(text, 160), 0, false, 0, null, 0, 254);
                    }
                    jsonBody.invoke(result);
                    break stream;
                }
                // buffer holds the data of the event being built; head keeps the first raw lines
                // for the no-events error.
                StringBuilder buffer = new StringBuilder();
                StringBuilder head = new StringBuilder();
                boolean sawEvent = false;
                while (true) {
                    // Cancellation is checked before each line, so a blocked readLine still waits
                    // for the next line or the end of the stream before the loop can stop.
                    if (this.cancelled.get()) {
                        break;
                    }
                    String line = source.readLine();
                    if (line == null) {
                        break;
                    }
                    // Whole lines are added while head is under 400 characters, so it can end a
                    // little past that.
                    if (head.length() < 400) {
                        head.append(line);
                        head.append('\n');
                    }
                    // The first-byte timeout is checked only when a line that isn't data arrives
                    // before any event has been delivered. For example, with a 30000 ms limit, a
                    // keep-alive comment arriving 31 s after the start throws a retryable 408
                    // whose text says 30s.
                    if (firstByteTimeout > 0) {
                        if (!sawEvent && !StringUtil.startsWith(line, "data:", false)) {
                            if (System.currentTimeMillis() - requestStart > firstByteTimeout) {
                                throw new ProviderException("No answer from the model after " + (firstByteTimeout / 1000L) + "s (it's queued upstream).", 408, true, 0, null, 0, 248);
                            }
                        }
                    }
                    // A blank line ends an event. Only then does sawEvent become true, which also
                    // switches off the first-byte and bare-JSON checks.
                    if (line.length() == 0) {
                        if (buffer.length() > 0) {
                            textChunk.invoke(buffer.toString());
                            buffer.setLength(0);
                            sawEvent = true;
                        }
                    } else if (!StringUtil.startsWith(line, ":", false)) {
                        // Lines starting with a colon are SSE comments and never reach here.
                        // [DONE], with or without a space, flushes any pending data and ends the
                        // stream.
                        if (!line.equals("data: [DONE]") && !line.equals("data:[DONE]")) {
                            if (StringUtil.startsWith(line, "data:", false)) {
                                if (buffer.length() > 0) {
                                    buffer.append('\n');
                                }
                                // The five characters of data: are cut and leading whitespace
                                // removed. Several data lines of one event are joined by a
                                // newline, so data: a and data: b give a and b on two lines.
                                String data = line.substring(5);
                                buffer.append(StringUtils.trimStart(data).toString());
                            } else if (StringUtil.startsWith(line, "event:", false) || StringUtil.startsWith(line, "id:", false) || StringUtil.startsWith(line, "retry:", false)) {
                                // Event-name, id and retry fields are skipped, so the event type
                                // is never passed on. Lines with any other prefix fall through
                                // every branch and are ignored.
                                continue;
                            } else if (StringUtil.startsWith(StringUtils.trimStart(line).toString(), "{", false) && !sawEvent) {
                                // a plain JSON body sent without SSE framing
                                StringBuilder whole = new StringBuilder(line);
                                while (true) {
                                    String next = source.readLine();
                                    if (next == null) {
                                        break;
                                    }
                                    whole.append('\n');
                                    whole.append(next);
                                }
                                JSONObject json;
                                try {
                                    json = new JSONObject(whole.toString());
                                } catch (Throwable e) {
                                    json = null;
                                }
                                if (json != null) {
                                    jsonBody.invoke(json);
                                    break stream;
                                }
                            }
                        } else {
                            if (buffer.length() > 0) {
                                textChunk.invoke(buffer.toString());
                                buffer.setLength(0);
                            }
                            break stream;
                        }
                    }
                }
                // Data left without a closing blank line is still delivered once, as happens when
                // a stream ends right after its last data line.
                if (buffer.length() > 0) {
                    textChunk.invoke(buffer.toString());
                }
                // The stream counts as empty only when nothing was delivered, the call wasn't
                // cancelled and some non-blank text did arrive. A wholly blank response ends
                // quietly without calling either callback.
                if (!sawEvent && !this.cancelled.get() && buffer.length() == 0 && !StringUtils.isBlank(head)) {
                    throw new ProviderException("The provider's stream had no events. First bytes: " + StringUtils.takeSequence(head, 200), 0, false, 0, null, 0, 252);
                }
            }
        } catch (Throwable e) {
            // closeFinally closes the response and attaches any close failure to e before it is
            // rethrown.
            CloseableKt.closeFinally(response, e);
            throw e;
        }
        // Reached after every normal exit, including the labeled breaks for JSON bodies and
        // [DONE].
        response.close();
    }

    /**
     * Builds an OpenAI-style chat request and posts it to the base URL plus /chat/completions. The
     * reply goes through readStream to a chunk processor and a finisher that share the holders
     * created below. After the stream it publishes toolCalls, sets truncated, and rejects error
     * finishes and empty replies. It returns the provider's usage when one was reported, otherwise
     * an estimate.
     */
    public final TokenCount streamOpenAi(ChatState state, String systemPrompt, List messages, ReplySink sink) {
        try {
            // The system prompt always goes first, as its own system message.
            JSONArray openAiMessages = new JSONArray().put(new JSONObject().put("role", "system").put("content", systemPrompt));
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                ProviderMessage message = (ProviderMessage) iterator.next();
                // Tool results carry the id of the call they answer, or an empty id when the
                // message has none.
                if (message.role.equals("tool")) {
                    openAiMessages.put(new JSONObject().put("role", "tool").put("tool_call_id", message.toolCallId != null ? message.toolCallId : "").put("content", message.text));
                } else if (!message.toolCalls.isEmpty()) {
                    JSONObject assistantJson = new JSONObject().put("role", "assistant");
                    String content = message.text;
                    if (content.length() == 0) {
                        content = "";
                    }
                    JSONObject messageJson = assistantJson.put("content", content);
                    JSONArray toolCallsJson = new JSONArray();
                    Iterator callIterator = message.toolCalls.iterator();
                    while (callIterator.hasNext()) {
                        ToolCall toolCall = (ToolCall) callIterator.next();
                        toolCallsJson.put(new JSONObject().put("id", toolCall.id).put("type", "function").put("function", new JSONObject().put("name", toolCall.name).put("arguments", StringUtils.isBlank(toolCall.arguments) ? "{}" : toolCall.arguments)));
                    }
                    openAiMessages.put(messageJson.put("tool_calls", toolCallsJson));
                } else if (message.images.isEmpty()) {
                    openAiMessages.put(new JSONObject().put("role", message.role).put("content", message.text));
                } else {
                    JSONArray parts = new JSONArray().put(new JSONObject().put("type", "text").put("text", message.text));
                    for (String image : message.images) {
                        parts.put(new JSONObject().put("type", "image_url").put("image_url", new JSONObject().put("url", "data:image/jpeg;base64," + image)));
                    }
                    openAiMessages.put(new JSONObject().put("role", message.role).put("content", parts));
                }
            }
            JSONObject body = new JSONObject();
            String modelId = state.model;
            boolean streaming = state.stream;
            JSONObject requestBody = body.put("model", modelId).put("stream", streaming).put("messages", openAiMessages);
            // Usage reporting is requested only for streamed calls that have includeUsage set.
            if (streaming && state.includeUsage) {
                requestBody.put("stream_options", new JSONObject().put("include_usage", true));
            }
            // Only on the OpenAI host does a reasoning model (see isReasoningModel) get
            // max_completion_tokens instead of max_tokens and lose its temperature. For example,
            // model o3 with maxTokens 4000 there sends max_completion_tokens 4000 and no
            // temperature; other hosts get both fields as set.
            boolean isOpenAi = StringUtils.contains(state.baseUrl, "api.openai.com", false);
            Integer max = state.maxTokens;
            if (max != null) {
                int token = max.intValue();
                if (isOpenAi && LlmProviderClient.isReasoningModel(state.model)) {
                    requestBody.put("max_completion_tokens", token);
                } else {
                    requestBody.put("max_tokens", token);
                }
            }
            Number temp = state.temperature;
            if (temp != null) {
                double temperature = temp.doubleValue();
                if (!isOpenAi || !LlmProviderClient.isReasoningModel(state.model)) {
                    requestBody.put("temperature", temperature);
                }
            }
            // Reasoning switches differ by host. The first matched host gets reasoning.enabled
            // mirroring deepThinking, and OpenRouter gets effort high when it is on and enabled
            // false when off. Every other host gets no reasoning field.
            if (StringUtils.contains(state.baseUrl, "kilo.ai", false)) {
                requestBody.put("reasoning", new JSONObject().put("enabled", state.deepThinking));
            } else if (StringUtils.contains(state.baseUrl, "openrouter.ai", false)) {
                JSONObject reasoningOptions = new JSONObject();
                JSONObject reasoning;
                if (state.deepThinking) {
                    reasoning = reasoningOptions.put("effort", "high");
                } else {
                    reasoning = reasoningOptions.put("enabled", false);
                }
                requestBody.put("reasoning", reasoning);
            }
            List toolsList = state.tools;
            // Each tool schema becomes a function entry. The name and description are fixed text,
            // and only the parameters come from the schema.
            if (!toolsList.isEmpty()) {
                JSONArray toolLines = new JSONArray();
                Iterator tool = toolsList.iterator();
                while (tool.hasNext()) {
                    ToolSchema webSearchTool = (ToolSchema) tool.next();
                    toolLines.put(new JSONObject().put("type", "function").put("function", new JSONObject().put("name", "web_search").put("description", "Search the web for current or factual information you don't reliably know: latest versions or docs of a library or API, news, prices, today's facts, real places or businesses, real data or images for a site. Do NOT search for things you already know well or for ordinary coding. Returns titles, URLs and page text.").put("parameters", webSearchTool.parameters)));
                }
                requestBody.put("tools", toolLines);
            }
            // One specific hosted endpoint gets reasoning_effort none when deep thinking is off;
            // the fallback retry removes it too.
            if (StringUtils.contains(state.baseUrl, "endpoints.kepler.ai.cloud.ovh.net", false) && !state.deepThinking) {
                requestBody.put("reasoning_effort", "none");
            }
            String baseUrl = state.baseUrl;
            String normalizedBase = LayoutUtils.normalizeBaseUrl(baseUrl);
            String messagesUrl = normalizedBase + "/chat/completions";
            // The accept header follows the stream flag, while readStream picks its parser from
            // the content type the server actually returns.
            String accept = state.stream ? "text/event-stream" : "application/json";
            ServerResponse response;
            try {
                // execute() throws this without declaring it
                if (false) {
                    throw (ProviderException) null;
                }
                response = execute(messagesUrl, openAiHeaders(state), requestBody, accept);
            } catch (ProviderException error) {
                // Details are lower-cased so the hint search below ignores case.
                String lower = error.details.toLowerCase(Locale.ROOT);
                // Only 400 and 422 qualify for the retry, and only when the error text names one
                // of the hints. Any other failure, including a failed retry, propagates.
                if (!LangSupport.listOf(new Integer[]{400, 422}).contains(error.statusCode)) {
                    throw error;
                }
                // retry once without the optional fields the provider rejected
                List hints = LangSupport.listOf(new String[]{"stream_options", "max_tokens", "max_completion_tokens",
                        "temperature", "reasoning", "unsupported", "unrecognized", "extra"});
                boolean matches = false;
                for (String hint : (List<String>) hints) {
                    if (StringUtils.contains(lower, hint, false)) {
                        matches = true;
                        break;
                    }
                }
                if (!matches) {
                    throw error;
                }
                // The retry always drops usage options, temperature and both reasoning fields, and
                // drops the token limit only when the error names it; tools and messages stay. For
                // example, a 400 saying temperature is unsupported resends without temperature but
                // keeps max_tokens.
                requestBody.remove("stream_options");
                requestBody.remove("temperature");
                requestBody.remove("reasoning");
                requestBody.remove("reasoning_effort");
                if (StringUtils.contains(lower, "max_tokens", false) || StringUtils.contains(lower, "max_completion_tokens", false)) {
                    requestBody.remove("max_tokens");
                    requestBody.remove("max_completion_tokens");
                }
                response = execute(messagesUrl, openAiHeaders(state), requestBody, accept);
            }
            // Holders shared by the chunk processor and the finisher: reported usage, the output
            // counter, the finish reason starting empty, and a UI state whose thoughtSeen shows up
            // in the empty-reply error. Tool-call builders are keyed by index in a TreeMap, so
            // they come out in index order.
            ValueHolder usageHolder = new ValueHolder();
            Usage tokensOut = new Usage();
            ValueHolder finishReason = new ValueHolder();
            finishReason.value = "";
            ChatUiState uiState = new ChatUiState();
            int inputChars = 0;
            Pair[] noPairs = new Pair[0];
            TreeMap inlineCalls = new TreeMap<>();
            CapacityUtils.putPairs(inlineCalls, noPairs);
            ChatStreamProcessor chatStreamProcessor = new ChatStreamProcessor(this, tokensOut, sink, uiState, inlineCalls, finishReason, usageHolder);
            // The processor receives each SSE event; the finisher receives a whole JSON body when
            // the provider didn't stream.
            readStream(response, chatStreamProcessor, new ChatStreamFinisher(tokensOut, sink, this, inlineCalls, finishReason, usageHolder, (byte) 2));
            if (LangSupport.areEqual(finishReason.value, "length")) {
                this.truncated = true;
            }
            if (LangSupport.areEqual(finishReason.value, "error")) {
                // A finish reason of error becomes a retryable failure even if some text has
                // already streamed.
                throw new ProviderException("The provider stopped the reply with an error. Try again or pick another model.", 0, true, 0, null, 0, 248);
            }
            // Builders that never received a name are dropped; the rest become ToolCall objects in
            // index order. A blank id is replaced by call_ plus the call's position among the
            // named ones. For example, named builders at indices 0 and 2, where 0 has no id, give
            // call_0 first.
            Collection builders = inlineCalls.values();
            ArrayList namedBuilders = new ArrayList<>();
            for (Object item : (Iterable) builders) {
                if (((CharSequence) ((ToolCallBuilder) item).name).length() > 0) {
                    namedBuilders.add(item);
                }
            }
            ArrayList calls = new ArrayList<>(CollectionUtils.sizeHint(namedBuilders));
            int size = namedBuilders.size();
            int position = 0;
            int index = 0;
            while (position < size) {
                Object item = namedBuilders.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    LangSupport.throwIndexOverflow();
                    throw null;
                }
                ToolCallBuilder call = (ToolCallBuilder) item;
                StringBuilder callId = (StringBuilder) call.id;
                StringBuilder name = (StringBuilder) call.name;
                StringBuilder args = (StringBuilder) call.arguments;
                String id = callId.toString();
                if (StringUtils.isBlank(id)) {
                    id = "call_" + index;
                }
                calls.add(new ToolCall(id, name.toString(), args.toString()));
                index = nextIndex;
            }
            // Set before the checks below, so a reply made only of tool calls passes the
            // empty-reply check.
            this.toolCalls = calls;
            // A length finish with no counted output means the whole budget went on thinking. This
            // check comes first, so it wins over the generic empty-reply error.
            if (tokensOut.tokens == 0 && !this.cancelled.get() && LangSupport.areEqual(finishReason.value, "length")) {
                throw new ProviderException("The model used its whole token budget thinking and wrote nothing. Turn Deep thinking off or raise Max tokens in Settings.", 0, true, 0, null, 0, 184);
            }
            // Neither text nor tool calls, without a cancel, is an empty reply. The details record
            // the finish reason and whether any thinking was seen.
            if (tokensOut.tokens == 0 && this.toolCalls.isEmpty()) {
                if (!this.cancelled.get()) {
                    throw new ProviderException("The model sent back an empty reply.", 0, true, 0, "empty (finish=" + finishReason.value + ", thought=" + uiState.thoughtSeen + ")", 0, 168);
                }
            }
            TokenCount result = (TokenCount) usageHolder.value;
            if (result == null) {
                // no usage reported: estimate about four characters per token
                int length = systemPrompt.length();
                Iterator countedMessages = messages.iterator();
                while (countedMessages.hasNext()) {
                    inputChars += ((ProviderMessage) countedMessages.next()).text.length();
                }
                // For example, a 400-character system prompt and messages totalling 800 characters
                // give 300 input tokens, and output is tokensOut.tokens divided by four. The flag
                // is true only here, where the numbers are estimated, and false in the other
                // paths.
                result = new TokenCount((length + inputChars) / 4, tokensOut.tokens / 4, true);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends an Anthropic messages request to the base URL plus /messages, adding /v1 first when
     * the base has no version suffix. The reply streams through two MessageStreamParser handlers
     * that share the input and output counters returned at the end. Every message becomes a
     * content list of its images first, then its text, with empty text sent as (empty).
     */
    public final TokenCount streamAnthropic(ChatState state, String systemPrompt, List messages, ReplySink sink) throws JSONException, ProviderException {
        JSONArray anthropicMessages = new JSONArray();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            ProviderMessage message = (ProviderMessage) iterator.next();
            JSONArray content = new JSONArray();
            Iterator imageIterator = message.images.iterator();
            while (imageIterator.hasNext()) {
                content.put(new JSONObject().put("type", "image").put("source", new JSONObject().put("type", "base64").put("media_type", "image/jpeg").put("data", (String) imageIterator.next())));
            }
            content.put(new JSONObject().put("type", "text").put("text", message.text.length() == 0 ? "(empty)" : message.text));
            anthropicMessages.put(new JSONObject().put("role", message.role).put("content", content));
        }
        JSONObject requestBody = new JSONObject();
        String anthropicModel = state.model;
        boolean streaming = state.stream;
        boolean thinking = state.deepThinking;
        JSONObject bodyWithModel = requestBody.put("model", anthropicModel);
        Integer max = state.maxTokens;
        // Without an explicit maxTokens the limit is 64000 with deep thinking and 32000 without.
        JSONObject anthropicBody = bodyWithModel.put("max_tokens", max != null ? max.intValue() : thinking ? 64000 : 32000).put("stream", streaming).put("system", systemPrompt).put("messages", anthropicMessages);
        // With deep thinking off, thinking is disabled explicitly and a temperature may be sent.
        // With it on, the body carries neither a thinking field nor a temperature.
        if (!thinking) {
            anthropicBody.put("thinking", new JSONObject().put("type", "disabled"));
        }
        Number temp = state.temperature;
        if (temp != null) {
            double temperature = temp.doubleValue();
            if (!thinking) {
                anthropicBody.put("temperature", temperature);
            }
        }
        String baseUrl = state.baseUrl;
        String versionedBase = LayoutUtils.normalizeBaseUrl(baseUrl);
        if (!LayoutUtils.hasVersionSuffix(versionedBase)) {
            versionedBase = versionedBase + "/v1";
        }
        String anthropicUrl = versionedBase + "/messages";
        String accept = streaming ? "text/event-stream" : "application/json";
        ServerResponse response;
        try {
            // execute() throws this without declaring it
            if (false) {
                throw (ProviderException) null;
            }
            response = execute(anthropicUrl, LlmProviderClient.anthropicHeaders(state), anthropicBody, accept);
        } catch (ProviderException error) {
            // Retried once, only for a 400 whose text mentions max_tokens, thinking or
            // temperature. The retry drops thinking and temperature and, when max_tokens was
            // named, caps it at 8192; a complaint about 64000 max tokens, for example, resends
            // with 8192.
            String lower = error.details.toLowerCase(Locale.ROOT);
            if (error.statusCode != 400 || !StringUtils.contains(lower, "max_tokens", false) && !StringUtils.contains(lower, "thinking", false)
                    && !StringUtils.contains(lower, "temperature", false)) {
                throw error;
            }
            anthropicBody.remove("thinking");
            anthropicBody.remove("temperature");
            if (StringUtils.contains(lower, "max_tokens", false)) {
                anthropicBody.put("max_tokens", 8192);
            }
            response = execute(anthropicUrl, LlmProviderClient.anthropicHeaders(state), anthropicBody, accept);
        }
        Usage inputUsage = new Usage();
        Usage outputUsage = new Usage();
        // One parser handles SSE events and the other a plain JSON body. The counters they fill
        // are the provider's own numbers, so the result carries a false estimate flag.
        readStream(response, new MessageStreamParser(this, inputUsage, sink, outputUsage), new MessageStreamParser(this, sink, inputUsage, outputUsage));
        return new TokenCount(inputUsage.tokens, outputUsage.tokens, false);
    }

    /**
     * Sends a Gemini request, streaming through streamGenerateContent with alt=sse when
     * state.stream is set, otherwise calling generateContent. The reply is read through two
     * GeminiStreamParser handlers sharing counters and the finish holder. Roles map assistant to
     * model and every other role to user, and the system prompt goes into systemInstruction. After
     * the stream it flags truncation and turns a blocked reply with no text into an error.
     */
    public final TokenCount streamGemini(ChatState state, String systemPrompt, List messages, ReplySink sink) throws JSONException, ProviderException {
        JSONArray geminiContents = new JSONArray();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            ProviderMessage message = (ProviderMessage) iterator.next();
            JSONArray parts = new JSONArray();
            Iterator imageIterator = message.images.iterator();
            while (imageIterator.hasNext()) {
                parts.put(new JSONObject().put("inline_data", new JSONObject().put("mime_type", "image/jpeg").put("data", (String) imageIterator.next())));
            }
            parts.put(new JSONObject().put("text", message.text.length() == 0 ? "(empty)" : message.text));
            geminiContents.put(new JSONObject().put("role", message.role.equals("assistant") ? "model" : "user").put("parts", parts));
        }
        JSONObject generationConfig = new JSONObject();
        Integer token = state.maxTokens;
        if (token != null) {
            generationConfig.put("maxOutputTokens", token.intValue());
        }
        Number temp = state.temperature;
        if (temp != null) {
            double temperature = temp.doubleValue();
            generationConfig.put("temperature", temperature);
        }
        // A zero thinking budget is how deep thinking is switched off here; models that reject the
        // field get one retry without it.
        if (!state.deepThinking) {
            generationConfig.put("thinkingConfig", new JSONObject().put("thinkingBudget", 0));
        }
        JSONObject requestBody = new JSONObject().put("systemInstruction", new JSONObject().put("parts", new JSONArray().put(new JSONObject().put("text", systemPrompt)))).put("contents", geminiContents).put("generationConfig", generationConfig);
        // The model may be given with or without the models/ prefix: models/x and x both give the
        // path /models/x.
        String modelOnly = StringUtils.removePrefix(state.model, "models/");
        String geminiRoot = LayoutUtils.geminiBaseUrl(state.baseUrl);
        StringBuilder builder = new StringBuilder(geminiRoot);
        StringBuilder modelPath = new StringBuilder();
        modelPath.append("/models/").append(modelOnly);
        if (state.stream) {
            modelPath.append(":streamGenerateContent?alt=sse");
        } else {
            modelPath.append(":generateContent");
        }
        String geminiUrl = builder.append(modelPath).toString();
        String accept = state.stream ? "text/event-stream" : "application/json";
        ServerResponse response;
        try {
            // execute() throws this without declaring it
            if (false) {
                throw (ProviderException) null;
            }
            response = execute(geminiUrl, LlmProviderClient.geminiHeaders(state), requestBody, accept);
        } catch (ProviderException error) {
            // Only a 400 mentioning thinking or budget triggers the retry. Removing thinkingConfig
            // works because requestBody holds the same generationConfig object rather than a copy.
            if (error.statusCode != 400 || !StringUtils.contains(error.details, "thinking", true) && !StringUtils.contains(error.details, "budget", true)) {
                throw error;
            }
            generationConfig.remove("thinkingConfig");
            response = execute(geminiUrl, LlmProviderClient.geminiHeaders(state), requestBody, accept);
        }
        Usage inputUsage = new Usage();
        Usage outputUsage = new Usage();
        // textChars counts characters of visible text, not tokens, and only feeds the
        // blocked-reply check.
        Usage textChars = new Usage();
        ValueHolder finish = new ValueHolder();
        finish.value = "";
        readStream(response, new GeminiStreamParser(this, sink, textChars, finish, inputUsage, outputUsage), new GeminiStreamParser(sink, textChars, finish, inputUsage, outputUsage));
        if (LangSupport.areEqual(finish.value, "MAX_TOKENS")) {
            this.truncated = true;
        }
        // A blocking finish reason is an error only when no text arrived; a reply cut off after
        // some text is returned as it is.
        if (textChars.tokens == 0) {
            List blocked = LangSupport.listOf(new String[]{"SAFETY", "RECITATION", "PROHIBITED_CONTENT", "BLOCKLIST"});
            if (blocked.contains(finish.value)) {
                throw new ProviderException("Gemini stopped the reply (" + finish.value + "). Rephrase the request and try again.", 0, false, 0, null, 0, 252);
            }
        }
        return new TokenCount(inputUsage.tokens, outputUsage.tokens, false);
    }

    /**
     * Fetches and parses the model list for a base URL, returning sorted RequestParams and
     * recording the base that worked in resolvedBaseUrl. Gemini gets one request to its own root,
     * and Anthropic one request to the base with /v1 ensured. Other providers try the base and,
     * when it has no version suffix, the base plus /v1, moving on only after a 404 or 405.
     */
    public final List listModels(ProviderKind provider, String baseUrl, String apiKey, Map extraHeaders) {
        try {
            ProviderKind anthropic = ProviderKind.ANTHROPIC;
            Map emptyHeaders = MapsKt.emptyMap();
            if (provider == ProviderKind.GEMINI) {
                String geminiBase = LayoutUtils.geminiBaseUrl(baseUrl);
                Map keyHeaders = emptyHeaders;
                if (!StringUtils.isBlank(apiKey)) {
                    // The key header is sent only when the key is not blank.
                    keyHeaders = Collections.singletonMap("x-goog-api-key", apiKey);
                }
                LinkedHashMap geminiHeaders = CapacityUtils.mergeMaps(keyHeaders, extraHeaders);
                ServerResponse serverResponse;
                try {
                    // execute() throws this without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    serverResponse = execute(geminiBase.concat("/models?pageSize=1000"), geminiHeaders, null, "application/json");
                } catch (IOException e) {
                    throw ProviderHelpers.toProviderException(e);
                }
                // The body is read before closing. If reading fails, closeFinally closes the
                // response with the failure attached, and IO errors become ProviderException.
                String text;
                try {
                    ResponseContent responseBody = serverResponse.body;
                    text = responseBody.readText();
                } catch (Throwable e) {
                    try {
                        // reading and closing may throw this without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        CloseableKt.closeFinally(serverResponse, e);
                        throw e;
                    } catch (IOException ioError) {
                        throw ProviderHelpers.toProviderException(ioError);
                    }
                }
                try {
                    // close() may throw this without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    serverResponse.close();
                } catch (IOException e) {
                    throw ProviderHelpers.toProviderException(e);
                }
                // A body without models yields an empty list; the JSON parse here is not wrapped,
                // so its exception propagates.
                JSONArray modelEntries = new JSONObject(text).optJSONArray("models");
                if (modelEntries == null) {
                    modelEntries = new JSONArray();
                }
                // Entries that aren't objects are skipped.
                IntSpan range = CapacityUtils.range(0, modelEntries.length());
                ArrayList modelObjects = new ArrayList<>();
                Iterator entryIndices = range.iterator();
                while (((StepIterator) entryIndices).hasNext) {
                    JSONObject item = modelEntries.optJSONObject(((StepIterator) entryIndices).nextInt());
                    if (item != null) {
                        modelObjects.add(item);
                    }
                }
                ArrayList generateCapable = new ArrayList<>();
                int size = modelObjects.size();
                int i = 0;
                nextModel:
                while (i < size) {
                    Object model = modelObjects.get(i);
                    i++;
                    // A model with no supportedGenerationMethods array is kept; one with the array
                    // is kept only if it lists generateContent.
                    JSONArray methods = ((JSONObject) model).optJSONArray("supportedGenerationMethods");
                    if (methods != null) {
                        Iterator methodIndices = CapacityUtils.range(0, methods.length()).iterator();
                        StepIterator indices;
                        do {
                            indices = (StepIterator) methodIndices;
                            if (!indices.hasNext) {
                                continue nextModel;
                            }
                        } while (!LangSupport.areEqual(methods.optString(indices.nextInt()), "generateContent"));
                    }
                    generateCapable.add(model);
                }
                ArrayList parsed = new ArrayList<>(CollectionUtils.sizeHint(generateCapable));
                int capableCount = generateCapable.size();
                int capableIndex = 0;
                while (capableIndex < capableCount) {
                    JSONObject modelJson = (JSONObject) generateCapable.get(capableIndex);
                    capableIndex++;
                    // Ids lose the models/ prefix, and the display name falls back to the full
                    // name when displayName is blank.
                    String raw = modelJson.optString("name");
                    String id = StringUtils.removePrefix(raw, "models/");
                    String rawName = modelJson.optString("displayName");
                    if (StringUtils.isBlank(rawName)) {
                        rawName = modelJson.optString("name");
                    }
                    int inputTokenLimit = modelJson.optInt("inputTokenLimit");
                    parsed.add(new RequestParams(inputTokenLimit, 24, id, rawName));
                }
                ArrayList filtered = new ArrayList<>();
                int parsedCount = parsed.size();
                int parsedIndex = 0;
                nextEntry:
                while (parsedIndex < parsedCount) {
                    Object item = parsed.get(parsedIndex);
                    parsedIndex++;
                    RequestParams entry = (RequestParams) item;
                    // Ids containing any of these words are dropped by plain substring match, so
                    // an id such as text-embedding-x goes, and so does any id that contains live.
                    List excluded = LangSupport.listOf(new String[]{"embedding", "tts", "image", "aqa", "imagen", "veo", "live",
                            "audio"});
                    if (!excluded.isEmpty()) {
                        for (String word : (List<String>) excluded) {
                            if (StringUtils.contains(entry.id, word, false)) {
                                continue nextEntry;
                            }
                        }
                    }
                    filtered.add(item);
                }
                // Set only after the list is built, so a failure leaves the previous value in
                // place.
                this.resolvedBaseUrl = geminiBase;
                return CollectionUtil.sortedWith(filtered, new ByteComparator((byte) 10));
            }
            String normalizedBase = LayoutUtils.normalizeBaseUrl(baseUrl);
            List bases;
            if (provider == anthropic) {
                String anthropicBase = LayoutUtils.normalizeBaseUrl(baseUrl);
                // Anthropic has one candidate base with /v1 ensured. For others, a base without a
                // version suffix yields two candidates tried in order: the base as given, then the
                // base plus /v1.
                bases = LangSupport.listOfSingle(!LayoutUtils.hasVersionSuffix(anthropicBase) ? anthropicBase.concat("/v1") : anthropicBase);
            } else {
                bases = LayoutUtils.hasVersionSuffix(normalizedBase) ? LangSupport.listOfSingle(normalizedBase) : LangSupport.listOf(new String[]{normalizedBase, normalizedBase.concat("/v1")});
            }
            ProviderException lastError = null;
            for (String base : (List<String>) bases) {
                try {
                    LinkedHashMap requestHeaders;
                    if (provider == anthropic) {
                        // Anthropic uses its key header plus a fixed API version header; others
                        // send a bearer token only when a key is set.
                        requestHeaders = CapacityUtils.mergeMaps(extraHeaders,
                                CapacityUtils.mapOfPairs(new Pair("x-api-key", apiKey), new Pair("anthropic-version", "2023-06-01")));
                    } else {
                        Map keyHeaders;
                        if (!StringUtils.isBlank(apiKey)) {
                            keyHeaders = Collections.singletonMap("authorization", "Bearer " + apiKey);
                        } else {
                            keyHeaders = emptyHeaders;
                        }
                        requestHeaders = CapacityUtils.mergeMaps(keyHeaders, extraHeaders);
                    }
                    // Anthropic's listing asks for up to 1000 entries; others use the plain
                    // /models path.
                    String modelsUrl = provider == anthropic ? base + "/models?limit=1000" : base + "/models";
                    ServerResponse modelsResponse;
                    try {
                        // execute() throws this without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        modelsResponse = execute(modelsUrl, requestHeaders, null, "application/json");
                    } catch (IOException e) {
                        throw ProviderHelpers.toProviderException(e);
                    }
                    String modelsText;
                    try {
                        ResponseContent modelsBody = modelsResponse.body;
                        modelsText = modelsBody.readText();
                    } catch (Throwable e) {
                        try {
                            // reading and closing may throw this without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            CloseableKt.closeFinally(modelsResponse, e);
                            throw e;
                        } catch (IOException ioError) {
                            throw ProviderHelpers.toProviderException(ioError);
                        }
                    }
                    try {
                        // close() may throw this without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        modelsResponse.close();
                    } catch (IOException e) {
                        throw ProviderHelpers.toProviderException(e);
                    }
                    JSONObject body;
                    try {
                        body = new JSONObject(modelsText);
                    } catch (Throwable e) {
                        body = null;
                    }
                    // the list may sit under "data", under "models", or be the whole body
                    JSONArray rowArray;
                    // Tried in order: body.data, then body.models, then the raw text as a
                    // top-level array. A reply like a bare array of id strings parses as the third
                    // form.
                    if (body == null || (rowArray = body.optJSONArray("data")) == null) {
                        if (body != null) {
                            rowArray = body.optJSONArray("models");
                        } else {
                            rowArray = null;
                        }
                        if (rowArray == null) {
                            try {
                                rowArray = new JSONArray(modelsText);
                            } catch (Throwable e) {
                                rowArray = null;
                            }
                            if (rowArray == null) {
                                // This error and the empty-list error carry status 0, so they end
                                // the search at once instead of trying the next base.
                                throw new ProviderException("That URL answered, but not with a model list. Check the base URL.", 0, false, 0, null, 0, 252);
                            }
                        }
                    }
                    IntSpan rowRange = CapacityUtils.range(0, rowArray.length());
                    ArrayList rows = new ArrayList<>();
                    Iterator rowIndices = rowRange.iterator();
                    while (((StepIterator) rowIndices).hasNext) {
                        int rowIndex = ((StepIterator) rowIndices).nextInt();
                        RequestParams params = null;
                        // For object rows, the id falls back to name and any models/ prefix is
                        // stripped; rows whose id is still blank are skipped.
                        JSONObject dict = rowArray.optJSONObject(rowIndex);
                        if (dict != null) {
                            String rawId = dict.optString("id");
                            if (StringUtils.isBlank(rawId)) {
                                rawId = dict.optString("name");
                            }
                            String modelId = StringUtils.removePrefix(rawId, "models/");
                            if (!StringUtils.isBlank(modelId)) {
                                JSONObject pricing = dict.optJSONObject("pricing");
                                String rawDisplayName = dict.optString("name");
                                if (StringUtils.isBlank(rawDisplayName)) {
                                    rawDisplayName = dict.optString("display_name");
                                }
                                // The display name falls back from name to display_name to the id
                                // itself.
                                String displayName = StringUtils.isBlank(rawDisplayName) ? modelId : rawDisplayName;
                                // Context size comes from context_length, else context_window,
                                // else 0.
                                int contextLength = dict.optInt("context_length", dict.optInt("context_window", 0));
                                // prices come per token; keep them per million tokens
                                Double inPrice = null;
                                Double outPrice = null;
                                if (pricing != null) {
                                    // For example, a prompt price of 0.000003 per token becomes
                                    // about 3.0. A price that doesn't parse, or a missing pricing
                                    // object, leaves the value null.
                                    String rawPrompt = pricing.optString("prompt");
                                    if (rawPrompt != null) {
                                        Double promptPrice = NumberParser.parse(rawPrompt);
                                        inPrice = promptPrice != null ? Double.valueOf(promptPrice.doubleValue() * 1000000.0d) : null;
                                    }
                                }
                                if (pricing != null) {
                                    String rawCompletion = pricing.optString("completion");
                                    if (rawCompletion != null) {
                                        Double completionPrice = NumberParser.parse(rawCompletion);
                                        outPrice = completionPrice != null ? Double.valueOf(completionPrice.doubleValue() * 1000000.0d) : null;
                                    }
                                }
                                params = new RequestParams(modelId, displayName, contextLength, inPrice, outPrice);
                            }
                        } else {
                            // Plain string rows become entries with only an id; blank strings are
                            // skipped.
                            String rawModelId = rowArray.optString(rowIndex);
                            if (StringUtils.isBlank(rawModelId)) {
                                rawModelId = null;
                            }
                            if (rawModelId != null) {
                                params = new RequestParams(0, 30, rawModelId, null);
                            }
                        }
                        if (params != null) {
                            rows.add(params);
                        }
                    }
                    // Duplicate ids keep the first row seen.
                    HashSet seenIds = new HashSet<>();
                    ArrayList deduped = new ArrayList<>();
                    int size = rows.size();
                    int i = 0;
                    while (i < size) {
                        Object next = rows.get(i);
                        i++;
                        if (seenIds.add(((RequestParams) next).id)) {
                            deduped.add(next);
                        }
                    }
                    if (deduped.isEmpty()) {
                        throw new ProviderException("The provider returned an empty model list. You can still type a model id.", 0, false, 0, null, 0, 252);
                    }
                    this.resolvedBaseUrl = base;
                    return CollectionUtil.sortedWith(deduped, new ByteComparator((byte) 11));
                } catch (ProviderException error) {
                    lastError = error;
                }
                // only a missing endpoint moves on to the next candidate base URL
                int status = lastError.statusCode;
                if (status != 404 && status != 405) {
                    throw lastError;
                }
            }
            throw lastError == null ? new ProviderException("Couldn't load models", 0, false, 0, null, 0, 252) : lastError;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs one chat turn end to end: resets per-request state, wraps the listener in a ReplySink,
     * starts the watchdog when any timeout is set, and dispatches by provider. Every failure is
     * reported as a ProviderException. After a cancel it reads Stopped; otherwise a watchdog error
     * takes precedence over what the stream threw, and IO errors are converted.
     */
    public final TokenCount complete(ChatState state, String systemPrompt, List messages, ReplyListener listener) {
        try {
            this.cancelled.set(false);
            this.truncated = false;
            this.toolCalls = CollectionsKt.emptyList();
            this.firstByteTimeoutMs = state.firstByteTimeoutMs;
            // This start time also seeds lastChunkMillis and is the one handed to the watchdog.
            this.requestStartMillis = System.currentTimeMillis();
            Thread watchdog = null;
            this.watchdogError = null;
            this.receivedData = false;
            this.lastChunkMillis = this.requestStartMillis;
            // The two limiters and the last-flush time go to the sink; flushAction and
            // thoughtAction bind that time and the UI state for the watchdog.
            ChunkLimiter shortLimiter = new ChunkLimiter(1500, 64);
            ChunkLimiter longLimiter = new ChunkLimiter(4000, 200);
            LongRef lastFlush = new LongRef();
            ChatUiState uiState = new ChatUiState();
            ReplySink sink = new ReplySink(uiState, this, listener, shortLimiter, lastFlush, longLimiter, state);
            BoundAction flushAction = new BoundAction(lastFlush, (byte) 23);
            BoundAction thoughtAction = new BoundAction(uiState, (byte) 24);
            // The watchdog runs only when at least one of the four timeouts is positive. It is a
            // daemon thread, so it can't keep the JVM alive, and the finally below interrupts it
            // on every exit.
            if (state.firstByteTimeoutMs > 0L || state.totalTimeoutMs > 0L || state.idleTimeoutMs > 0L || state.thinkingTimeoutMs > 0L) {
                long start = this.requestStartMillis;
                watchdog = new Thread(new Watchdog(this, flushAction, state, start, thoughtAction));
                watchdog.setDaemon(true);
                watchdog.setName("plinth-llm-watchdog");
                watchdog.start();
            }
            TokenCount result;
            try {
                // the calls below may throw this without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // Dispatch goes by the enum's declaration order: 0 is the OpenAI-style path, 1 is
                // streamAnthropic() and 2 is Gemini. Reordering or inserting ProviderKind constants
                // silently changes which wire format a provider gets, and any ordinal above 2
                // throws.
                int ordinal = state.provider.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = streamGemini(state, systemPrompt, messages, sink);
                    } else {
                        result = streamAnthropic(state, systemPrompt, messages, sink);
                    }
                } else {
                    result = streamOpenAi(state, systemPrompt, messages, sink);
                }
                // A watchdog error is surfaced in place of the result even when the stream itself
                // ended normally.
                ProviderException watchdogFailure = this.watchdogError;
                if (watchdogFailure != null && !this.cancelled.get()) {
                    throw watchdogFailure;
                }
            } catch (ProviderException error) {
                // After a cancel, whatever the stream threw is reported as a non-retryable Stopped
                // error.
                if (!this.cancelled.get()) {
                    ProviderException watchdogFailure = this.watchdogError;
                    throw watchdogFailure != null ? watchdogFailure : error;
                }
                throw new ProviderException("Stopped", 0, false, 0, null, 0, 252);
            } catch (IOException e) {
                if (!this.cancelled.get()) {
                    ProviderException watchdogFailure = this.watchdogError;
                    throw watchdogFailure == null ? ProviderHelpers.toProviderException(e) : watchdogFailure;
                }
                throw new ProviderException("Stopped", 0, false, 0, null, 0, 252);
            } catch (RuntimeException e) {
                if (!this.cancelled.get()) {
                    ProviderException watchdogFailure = this.watchdogError;
                    throw watchdogFailure != null ? watchdogFailure : e;
                }
                throw new ProviderException("Stopped", 0, false, 0, null, 0, 252);
            } finally {
                if (watchdog != null) {
                    watchdog.interrupt();
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a one-word ping through complete() on a copy of the settings and returns the elapsed
     * milliseconds. For Anthropic the copy passes 32 where other providers pass null. Success
     * needs some reply text or a seen thought, and a thrown error is tolerated only when it is
     * reportable and a thought was seen.
     */
    public final long testConnection(ChatState state) throws ProviderException {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ChatUiState uiState = new ChatUiState();
        try {
            // complete() throws this without declaring it
            if (false) {
                throw (ProviderException) null;
            }
            complete(ChatState.copy$default(state, null, state.provider == ProviderKind.ANTHROPIC ? Integer.valueOf(32) : null, false, null, 32479),
                    "Reply with the single word: ready", LangSupport.listOfSingle(new ProviderMessage("user", "ping", (List) null, (List) null, (String) null, 28)),
                    new PingListener(sb, uiState));
        } catch (ProviderException error) {
            if (!error.reportable || !uiState.thoughtSeen) {
                throw error;
            }
        }
        // A blank reply with no thought still fails, so a connection that answers with nothing
        // doesn't count as working.
        if (StringUtils.isBlank(sb) && !uiState.thoughtSeen) {
            throw new ProviderException("Connected, but the model sent back an empty reply. Try another model id.", 0, false, 0, null, 0, 252);
        }
        // The elapsed time covers the whole exchange, not just the first byte.
        return System.currentTimeMillis() - start;
    }

    /**
     * Folds one array of streamed tool-call fragments into builders keyed by index, creating each
     * builder on first sight. For example, a fragment at index 0 with id a, name web_search and
     * arguments opening a JSON object, followed by another index-0 fragment that closes it, leaves
     * one builder with id a and the complete argument text. A null array changes nothing.
     */
    public static final void mergeToolCallDeltas(LlmProviderClient client, TreeMap inlineCalls, JSONArray deltas) {
        if (deltas != null) {
            if (deltas.length() > 0) {
                client.lastChunkMillis = System.currentTimeMillis();
                client.receivedData = true;
            }
            int length = deltas.length();
            for (int i = 0; i < length; i++) {
                JSONObject tc = deltas.optJSONObject(i);
                if (tc != null) {
                    // The index defaults to the fragment's position in this array when the field
                    // is absent.
                    Integer idx = tc.optInt("index", i);
                    Object parent = inlineCalls.get(idx);
                    if (parent == null) {
                        parent = new ToolCallBuilder(new StringBuilder(), new StringBuilder(), new StringBuilder());
                        inlineCalls.put(idx, parent);
                    }
                    ToolCallBuilder builder = (ToolCallBuilder) parent;
                    Object name = builder.name;
                    Object id = builder.id;
                    String callId = tc.optString("id");
                    boolean blank = StringUtils.isBlank(callId);
                    String functionName = null;
                    // An id or name that is blank or the literal text null counts as missing.
                    if (blank || callId.equals("null")) {
                        callId = null;
                    }
                    // The first non-missing id and name win and are never overwritten by later
                    // fragments, while arguments are appended from every fragment.
                    if (callId != null && ((CharSequence) id).length() == 0) {
                        ((StringBuilder) id).append(callId);
                    }
                    JSONObject fn = tc.optJSONObject("function");
                    if (fn != null) {
                        String rawName = fn.optString("name");
                        if (!StringUtils.isBlank(rawName) && !rawName.equals("null")) {
                            functionName = rawName;
                        }
                        if (functionName != null && ((CharSequence) name).length() == 0) {
                            ((StringBuilder) name).append(functionName);
                        }
                        // Checking has and isNull keeps a JSON null from being appended as text.
                        if (fn.has("arguments") && !fn.isNull("arguments")) {
                            ((StringBuilder) builder.arguments).append(fn.optString("arguments"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies one Gemini response object, either a streamed chunk or a whole body, to the sink and
     * the shared holders. An error object throws at once, retryable for 429 and any code of 500 or
     * above. A prompt block reason throws a non-retryable error after the other fields have been
     * applied.
     */
    public static final void parseGeminiResponse(ReplySink sink, Usage textChars, ValueHolder finishReason, Usage inputUsage, Usage outputUsage, JSONObject root) {
        try {
            JSONObject error = root.optJSONObject("error");
            if (error != null) {
                int code = error.optInt("code");
                String message = error.optString("message");
                String text = ProviderHelpers.describeHttpError(message, code);
                // A missing code reads as 0 and is not retryable.
                boolean retryable = code == 429 || code >= 500;
                throw new ProviderException(text, code, retryable, 0, null, 0, 248);
            }
            JSONArray candidates = root.optJSONArray("candidates");
            String blockReason = null;
            JSONObject candidate;
            if (candidates != null) {
                // Only the first candidate is read.
                candidate = candidates.optJSONObject(0);
            } else {
                candidate = null;
            }
            JSONObject content;
            JSONArray parts;
            if (candidate != null && (content = candidate.optJSONObject("content")) != null) {
                parts = content.optJSONArray("parts");
            } else {
                parts = null;
            }
            if (parts != null) {
                int length = parts.length();
                for (int i = 0; i < length; i++) {
                    JSONObject part = parts.optJSONObject(i);
                    if (part != null) {
                        // Thought parts go to the thinking side even when empty; visible text is
                        // forwarded only when non-empty and counted in characters.
                        if (part.optBoolean("thought")) {
                            String chunk = part.optString("text");
                            sink.appendThinking(chunk);
                        } else {
                            String chunk = part.optString("text");
                            if (chunk.length() > 0) {
                                textChars.tokens = chunk.length() + textChars.tokens;
                                sink.appendText(chunk);
                            }
                        }
                    }
                }
            }
            if (candidate != null) {
                // A blank finishReason leaves the previous value, so across chunks the last
                // non-blank reason wins.
                String finish = candidate.optString("finishReason");
                if (finish != null) {
                    if (StringUtils.isBlank(finish)) {
                        finish = null;
                    }
                    if (finish != null) {
                        finishReason.value = finish;
                    }
                }
            }
            JSONObject usage = root.optJSONObject("usageMetadata");
            if (usage != null) {
                // Counts missing from this object keep their previous values, and output adds
                // thought tokens: 120 candidate and 300 thought tokens give 420.
                inputUsage.tokens = usage.optInt("promptTokenCount", inputUsage.tokens);
                int candidateTokens = usage.optInt("candidatesTokenCount", outputUsage.tokens);
                outputUsage.tokens = usage.optInt("thoughtsTokenCount", 0) + candidateTokens;
            }
            // The block check runs after usage is recorded, so the holders are already updated
            // when it throws.
            JSONObject feedback = root.optJSONObject("promptFeedback");
            if (feedback != null) {
                String blocked = feedback.optString("blockReason");
                if (blocked != null) {
                    if (!StringUtils.isBlank(blocked)) {
                        blockReason = blocked;
                    }
                    if (blockReason != null) {
                        throw new ProviderException("Gemini blocked the prompt (" + blockReason + "). Rephrase it and try again.", 0, false, 0, null, 0, 252);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gemini headers: a JSON content type, the key only when it is not blank, then the extra
     * headers merged in.
     */
    public static LinkedHashMap geminiHeaders(ChatState state) {
        Pair[] pairs = {new Pair("content-type", "application/json")};
        LinkedHashMap headers = new LinkedHashMap<>(CapacityUtils.mapCapacity(1));
        CapacityUtils.putPairs(headers, pairs);
        if (!StringUtils.isBlank(state.apiKey)) {
            headers.put("x-goog-api-key", state.apiKey);
        }
        return CapacityUtils.mergeMaps(headers, state.extraHeaders);
    }

    /**
     * OpenAI-style headers: a JSON content type and a bearer token when a key is set, then the
     * extra headers merged in.
     */
    public static LinkedHashMap openAiHeaders(ChatState state) {
        Pair[] pairs = {new Pair("content-type", "application/json")};
        LinkedHashMap headers = new LinkedHashMap<>(CapacityUtils.mapCapacity(1));
        CapacityUtils.putPairs(headers, pairs);
        if (!StringUtils.isBlank(state.apiKey)) {
            headers.put("authorization", "Bearer " + state.apiKey);
        }
        // OpenRouter additionally gets fixed referer and title headers.
        if (StringUtils.contains(state.baseUrl, "openrouter.ai", false)) {
            headers.put("HTTP-Referer", "https://project.example");
            headers.put("X-Title", "Plinth");
        }
        return CapacityUtils.mergeMaps(headers, state.extraHeaders);
    }

    /**
     * Anthropic always sends x-api-key, even when it is blank, plus a fixed API version. Here the
     * extra headers are passed first and the fixed pairs second, the reverse of the other two
     * builders.
     */
    public static LinkedHashMap anthropicHeaders(ChatState state) {
        Map extraHeaders = state.extraHeaders;
        Pair[] pairs = {new Pair("x-api-key", state.apiKey), new Pair("anthropic-version", "2023-06-01"), new Pair("content-type", "application/json")};
        return CapacityUtils.mergeMaps(extraHeaders, CapacityUtils.mapOfPairs(pairs));
    }

    /**
     * True when the id, after its last slash, starts with o and a digit or with gpt-5, ignoring
     * case. For example, openai/o3-mini and GPT-5 match, but gpt-4o does not.
     */
    public static boolean isReasoningModel(String id) {
        Pattern pattern = Pattern.compile("^(o\\d|gpt-5)");
        String lastSegment = StringUtils.substringAfterLast(id, '/').toLowerCase(Locale.ROOT);
        return pattern.matcher(lastSegment).find();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the erased cast checks nothing,
        // so the original throwable leaves with its own type. Callers write throw sneakyThrow(e)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
