// Stands for the LLM providers: OpenAI-compatible chat completions and models, Anthropic messages and models, Gemini generateContent and models, each with its own error bodies, Retry-After and rate limits, and the images a request attaches; the replies come from StandInModel, streamed at -Dllm.delay=<ms> a piece.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LlmServer implements HttpHandler {
    enum Format { OPENAI, ANTHROPIC, GEMINI }

    /** Requests a key may send in a minute, and requests a key may send a day to ":free" models. */
    public final int perMinute;
    public final int freePerDay;
    final Map<String, Deque<Long>> recent = new HashMap<>();
    final Map<String, Integer> freeToday = new HashMap<>();
    LocalDate today = LocalDate.now();
    final AtomicInteger ids = new AtomicInteger();
    /** The pause between stream pieces (-Dllm.delay=<ms>, default 0), so that a reply takes as long as a model's. */
    static final long DELAY = Long.getLong("llm.delay", 0L);

    public LlmServer(int perMinute, int freePerDay) {
        this.perMinute = perMinute;
        this.freePerDay = freePerDay;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Format format = path.contains(":generateContent") || path.contains(":streamGenerateContent") || path.startsWith("/v1beta")
                    || exchange.getRequestHeaders().containsKey("x-goog-api-key") ? Format.GEMINI
                    : path.endsWith("/messages") || exchange.getRequestHeaders().containsKey("anthropic-version") ? Format.ANTHROPIC : Format.OPENAI;
            if (method.equals("GET") && path.endsWith("/models")) {
                // like api.openai.com, the list lives under a version segment only
                if (path.equals("/models")) {
                    error(exchange, format, 404, "Not found: " + path, 0);
                } else {
                    Servers.send(exchange, 200, "application/json", models(format).toString());
                }
                return;
            }
            boolean chat = path.endsWith("/chat/completions") || path.endsWith("/messages") || path.contains(":generateContent")
                    || path.contains(":streamGenerateContent");
            if (!method.equals("POST") || !chat) {
                error(exchange, format, 404, "Not found: " + method + " " + path, 0);
                return;
            }
            JSONObject body;
            try {
                body = new JSONObject(Servers.body(exchange));
            } catch (JSONException e) {
                error(exchange, format, 400, "The request body is not JSON: " + e.getMessage(), 0);
                return;
            }
            String model = format == Format.GEMINI ? path.replaceAll(".*/models/([^:/]+):.*", "$1") : body.optString("model");
            if (model.isEmpty()) {
                error(exchange, format, 400, "model is required", 0);
                return;
            }
            if (limited(exchange, format, model)) {
                return;
            }
            if (format == Format.OPENAI) {
                openAi(exchange, body, model);
            } else if (format == Format.ANTHROPIC) {
                anthropic(exchange, body, model);
            } else {
                gemini(exchange, body, model, path.contains(":streamGenerateContent"));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    /** Applies the per-minute and the free daily limits; answers 429 when one is reached. */
    boolean limited(HttpExchange exchange, Format format, String model) throws IOException, JSONException {
        // The key is read only to group requests for the limits below: a missing or unknown key is
        // never refused, where the real providers reject a request without a valid key.
        String key = exchange.getRequestHeaders().getFirst(format == Format.OPENAI ? "authorization" : format == Format.ANTHROPIC ? "x-api-key" : "x-goog-api-key");
        key = key == null ? "" : key;
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (!LocalDate.now().equals(today)) {
                today = LocalDate.now();
                freeToday.clear();
            }
            if (model.endsWith(":free")) {
                int used = freeToday.getOrDefault(key, 0);
                if (used >= freePerDay) {
                    error(exchange, format, 429, "Rate limit exceeded: free-models-per-day. Add 10 credits to unlock 1000 free model requests per day", 0);
                    return true;
                }
                freeToday.put(key, used + 1);
            }
            Deque<Long> times = recent.computeIfAbsent(key, k -> new ArrayDeque<>());
            while (!times.isEmpty() && now - times.peekFirst() >= 60000L) {
                times.removeFirst();
            }
            if (times.size() >= perMinute) {
                int wait = (int) ((times.peekFirst() + 60000L - now + 999L) / 1000L);
                error(exchange, format, 429, "Rate limit exceeded: " + perMinute + " requests per minute", wait);
                return true;
            }
            times.addLast(now);
        }
        return false;
    }

    /** The provider's error body; retryAfter > 0 also sets the Retry-After header. */
    static void error(HttpExchange exchange, Format format, int status, String message, int retryAfter) throws IOException {
        try {
            JSONObject body;
            if (format == Format.ANTHROPIC) {
                String type = status == 429 ? "rate_limit_error" : status == 404 ? "not_found_error" : status == 401 ? "authentication_error" : "invalid_request_error";
                body = new JSONObject().put("type", "error").put("error", new JSONObject().put("type", type).put("message", message));
            } else if (format == Format.GEMINI) {
                String state = status == 429 ? "RESOURCE_EXHAUSTED" : status == 404 ? "NOT_FOUND" : "INVALID_ARGUMENT";
                body = new JSONObject().put("error", new JSONObject().put("code", status).put("message", message).put("status", state));
            } else {
                JSONObject error = new JSONObject().put("message", message).put("code", status);
                if (retryAfter > 0) {
                    error.put("metadata", new JSONObject().put("headers", new JSONObject().put("Retry-After", String.valueOf(retryAfter))));
                }
                body = new JSONObject().put("error", error);
            }
            if (retryAfter > 0) {
                exchange.getResponseHeaders().set("retry-after", String.valueOf(retryAfter));
            }
            Servers.send(exchange, status, "application/json", body.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    static JSONObject models(Format format) throws JSONException {
        if (format == Format.ANTHROPIC) {
            JSONArray data = new JSONArray()
                    .put(new JSONObject().put("type", "model").put("id", "claude-stand-in-4").put("display_name", "Claude Stand-in 4").put("created_at", "2025-05-01T00:00:00Z"))
                    .put(new JSONObject().put("type", "model").put("id", "claude-stand-in-haiku").put("display_name", "Claude Stand-in Haiku").put("created_at", "2025-03-01T00:00:00Z"));
            return new JSONObject().put("data", data).put("has_more", false).put("first_id", "claude-stand-in-4").put("last_id", "claude-stand-in-haiku");
        }
        if (format == Format.GEMINI) {
            // These models advertise countTokens and embedContent, yet handle answers 404 to any
            // POST that is not a chat or generateContent call, unlike the real service.
            JSONArray generate = new JSONArray().put("generateContent").put("countTokens");
            JSONArray models = new JSONArray()
                    .put(new JSONObject().put("name", "models/gemini-stand-in-flash").put("displayName", "Gemini Stand-in Flash").put("inputTokenLimit", 1048576).put("supportedGenerationMethods", generate))
                    .put(new JSONObject().put("name", "models/gemini-stand-in-pro").put("displayName", "Gemini Stand-in Pro").put("inputTokenLimit", 2097152).put("supportedGenerationMethods", generate))
                    .put(new JSONObject().put("name", "models/gemini-stand-in-flash-tts").put("displayName", "Gemini Stand-in Flash TTS").put("inputTokenLimit", 8192).put("supportedGenerationMethods", generate))
                    .put(new JSONObject().put("name", "models/text-embedding-004").put("displayName", "Text Embedding 004").put("inputTokenLimit", 2048).put("supportedGenerationMethods", new JSONArray().put("embedContent")));
            return new JSONObject().put("models", models);
        }
        JSONArray data = new JSONArray()
                .put(listing("plinth/coder-large", "Plinth Coder Large", 131072, "0.000002", "0.000008"))
                .put(listing("plinth/coder-small", "Plinth Coder Small", 65536, "0.0000002", "0.0000008"))
                .put(listing("dots-studio/dots-3-note-preview:free", "dots.3 note preview (free)", 65536, "0", "0"));
        return new JSONObject().put("object", "list").put("data", data);
    }

    static JSONObject listing(String id, String name, int context, String prompt, String completion) throws JSONException {
        return new JSONObject().put("id", id).put("object", "model").put("name", name).put("context_length", context)
                .put("pricing", new JSONObject().put("prompt", prompt).put("completion", completion));
    }

    static String text(Object content) {
        if (content instanceof String) return (String) content;
        StringBuilder out = new StringBuilder();
        if (content instanceof JSONArray) {
            JSONArray parts = (JSONArray) content;
            for (int i = 0; i < parts.length(); i++) {
                JSONObject part = parts.optJSONObject(i);
                if (part != null && part.has("text")) out.append(part.optString("text"));
            }
        }
        return out.toString();
    }

    /** The pixel size ("720×1280") of the image a message carries: an OpenAI image_url data URL, an Anthropic source or a Gemini inline_data. */
    static String image(Object content) throws IOException {
        for (int i = 0; content instanceof JSONArray && i < ((JSONArray) content).length(); i++) {
            JSONObject part = ((JSONArray) content).optJSONObject(i);
            JSONObject data = part == null ? null : part.has("image_url") ? part.optJSONObject("image_url") : part.has("source") ? part.optJSONObject("source") : part.optJSONObject("inline_data");
            if (data != null) {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data.optString("data", data.optString("url").replaceFirst("^data:[^,]*,", "")))));
                return image == null ? "unreadable" : image.getWidth() + "×" + image.getHeight();
            }
        }
        return null;
    }

    /**
     * Counts are estimated as characters over four, rounded up (a 10-character system prompt with
     * no turns gives (10+3)/4 = 3), not from a tokenizer as the providers count them.
     */
    static int inputTokens(String system, List<StandInModel.Turn> turns) {
        int chars = system.length();
        for (StandInModel.Turn turn : turns) chars += turn.text.length();
        return (chars + 3) / 4;
    }

    void openAi(HttpExchange exchange, JSONObject body, String model) throws IOException, JSONException {
        String system = "";
        List<StandInModel.Turn> turns = new ArrayList<>();
        JSONArray messages = body.optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            String role = message.optString("role");
            if (role.equals("system")) {
                system += text(message.opt("content"));
            } else {
                turns.add(new StandInModel.Turn(role, text(message.opt("content")), image(message.opt("content"))));
            }
        }
        boolean tools = false;
        JSONArray offered = body.optJSONArray("tools");
        for (int i = 0; offered != null && i < offered.length(); i++) {
            JSONObject function = offered.getJSONObject(i).optJSONObject("function");
            tools |= function != null && function.optString("name").equals("web_search");
        }
        int max = body.optInt("max_tokens", body.optInt("max_completion_tokens", 0));
        StandInModel.Reply reply = StandInModel.reply(system, turns, tools);
        String text = StandInModel.cut(reply.text, max);
        String finish = reply.searchQuery != null ? "tool_calls" : text.length() < reply.text.length() ? "length" : "stop";
        int promptTokens = inputTokens(system, turns);
        int completionTokens = StandInModel.tokens(text) + (reply.searchQuery != null ? 12 : 0);
        JSONObject usage = new JSONObject().put("prompt_tokens", promptTokens).put("completion_tokens", completionTokens)
                .put("total_tokens", promptTokens + completionTokens);
        String id = "chatcmpl-" + ids.incrementAndGet();
        String callId = "call_" + ids.get();
        JSONObject arguments = reply.searchQuery == null ? null : new JSONObject().put("query", reply.searchQuery);
        if (!body.optBoolean("stream")) {
            JSONObject message = new JSONObject().put("role", "assistant").put("content", reply.searchQuery != null ? JSONObject.NULL : text);
            if (arguments != null) {
                message.put("tool_calls", new JSONArray().put(new JSONObject().put("id", callId).put("type", "function")
                        .put("function", new JSONObject().put("name", "web_search").put("arguments", arguments.toString()))));
            }
            // The completion and its stream chunks carry no created timestamp, which the real chat
            // completion objects include.
            JSONObject whole = new JSONObject().put("id", id).put("object", "chat.completion").put("model", model)
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message).put("finish_reason", finish)))
                    .put("usage", usage);
            Servers.send(exchange, 200, "application/json", whole.toString());
            return;
        }
        OutputStream out = startStream(exchange);
        List<JSONObject> deltas = new ArrayList<>();
        deltas.add(new JSONObject().put("role", "assistant").put("content", ""));
        if (arguments != null) {
            String args = arguments.toString();
            // Arguments arrive in exactly two chunks split at half the JSON string, e.g. 20
            // characters give 10 and 10; the real service streams them in many smaller pieces.
            int half = args.length() / 2;
            deltas.add(new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject().put("index", 0).put("id", callId).put("type", "function")
                    .put("function", new JSONObject().put("name", "web_search").put("arguments", args.substring(0, half))))));
            deltas.add(new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject().put("index", 0)
                    .put("function", new JSONObject().put("arguments", args.substring(half))))));
        }
        for (String piece : StandInModel.pieces(text)) {
            deltas.add(new JSONObject().put("content", piece));
        }
        for (int i = 0; i <= deltas.size(); i++) {
            JSONObject choice = new JSONObject().put("index", 0).put("delta", i < deltas.size() ? deltas.get(i) : new JSONObject())
                    .put("finish_reason", i < deltas.size() ? JSONObject.NULL : finish);
            event(out, null, new JSONObject().put("id", id).put("object", "chat.completion.chunk").put("model", model)
                    .put("choices", new JSONArray().put(choice)));
        }
        JSONObject options = body.optJSONObject("stream_options");
        if (options != null && options.optBoolean("include_usage")) {
            event(out, null, new JSONObject().put("id", id).put("object", "chat.completion.chunk").put("model", model)
                    .put("choices", new JSONArray()).put("usage", usage));
        }
        out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    void anthropic(HttpExchange exchange, JSONObject body, String model) throws IOException, JSONException {
        String system = text(body.opt("system"));
        List<StandInModel.Turn> turns = new ArrayList<>();
        JSONArray messages = body.optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            turns.add(new StandInModel.Turn(message.optString("role"), text(message.opt("content")), image(message.opt("content"))));
        }
        // Tools in the body are ignored and never lead to a tool_use block, while the real
        // Messages API supports tools.
        StandInModel.Reply reply = StandInModel.reply(system, turns, false);
        // A missing max_tokens is read as 0 here instead of being refused with 400; the real
        // Messages API requires it.
        String text = StandInModel.cut(reply.text, body.optInt("max_tokens", 0));
        String stop = text.length() < reply.text.length() ? "max_tokens" : "end_turn";
        int input = inputTokens(system, turns);
        int output = StandInModel.tokens(text);
        String id = "msg_" + ids.incrementAndGet();
        if (!body.optBoolean("stream")) {
            JSONObject whole = new JSONObject().put("id", id).put("type", "message").put("role", "assistant").put("model", model)
                    .put("content", new JSONArray().put(new JSONObject().put("type", "text").put("text", text)))
                    .put("stop_reason", stop).put("usage", new JSONObject().put("input_tokens", input).put("output_tokens", output));
            Servers.send(exchange, 200, "application/json", whole.toString());
            return;
        }
        OutputStream out = startStream(exchange);
        event(out, "message_start", new JSONObject().put("type", "message_start").put("message", new JSONObject().put("id", id).put("type", "message")
                .put("role", "assistant").put("model", model).put("content", new JSONArray())
                .put("usage", new JSONObject().put("input_tokens", input).put("output_tokens", 1))));
        event(out, "content_block_start", new JSONObject().put("type", "content_block_start").put("index", 0)
                .put("content_block", new JSONObject().put("type", "text").put("text", "")));
        event(out, "ping", new JSONObject().put("type", "ping"));
        for (String piece : StandInModel.pieces(text)) {
            event(out, "content_block_delta", new JSONObject().put("type", "content_block_delta").put("index", 0)
                    .put("delta", new JSONObject().put("type", "text_delta").put("text", piece)));
        }
        event(out, "content_block_stop", new JSONObject().put("type", "content_block_stop").put("index", 0));
        event(out, "message_delta", new JSONObject().put("type", "message_delta").put("delta", new JSONObject().put("stop_reason", stop))
                .put("usage", new JSONObject().put("output_tokens", output)));
        event(out, "message_stop", new JSONObject().put("type", "message_stop"));
        out.close();
    }

    void gemini(HttpExchange exchange, JSONObject body, String model, boolean stream) throws IOException, JSONException {
        JSONObject instruction = body.optJSONObject("systemInstruction");
        String system = instruction == null ? "" : text(instruction.opt("parts"));
        List<StandInModel.Turn> turns = new ArrayList<>();
        JSONArray contents = body.optJSONArray("contents");
        for (int i = 0; contents != null && i < contents.length(); i++) {
            JSONObject content = contents.getJSONObject(i);
            turns.add(new StandInModel.Turn(content.optString("role").equals("model") ? "assistant" : "user", text(content.opt("parts")), image(content.opt("parts"))));
        }
        JSONObject config = body.optJSONObject("generationConfig");
        // Function declarations and tools in the body are ignored, so no functionCall part is ever
        // sent, unlike the real API.
        StandInModel.Reply reply = StandInModel.reply(system, turns, false);
        String text = StandInModel.cut(reply.text, config == null ? 0 : config.optInt("maxOutputTokens", 0));
        String finish = text.length() < reply.text.length() ? "MAX_TOKENS" : "STOP";
        int input = inputTokens(system, turns);
        JSONObject usage = new JSONObject().put("promptTokenCount", input).put("candidatesTokenCount", StandInModel.tokens(text))
                .put("totalTokenCount", input + StandInModel.tokens(text));
        if (!stream) {
            Servers.send(exchange, 200, "application/json", candidate(text, finish).put("usageMetadata", usage).put("modelVersion", model).toString());
            return;
        }
        // Streams as server-sent events even without alt=sse in the query; the real
        // streamGenerateContent sends one JSON array unless alt=sse is asked for.
        OutputStream out = startStream(exchange);
        List<String> pieces = StandInModel.pieces(text);
        for (int i = 0; i < pieces.size(); i++) {
            JSONObject chunk = candidate(pieces.get(i), i == pieces.size() - 1 ? finish : null).put("modelVersion", model);
            if (i == pieces.size() - 1) chunk.put("usageMetadata", usage);
            event(out, null, chunk);
        }
        out.close();
    }

    static JSONObject candidate(String text, String finish) throws JSONException {
        JSONObject candidate = new JSONObject().put("content", new JSONObject().put("role", "model")
                .put("parts", new JSONArray().put(new JSONObject().put("text", text)))).put("index", 0);
        if (finish != null) candidate.put("finishReason", finish);
        return new JSONObject().put("candidates", new JSONArray().put(candidate));
    }

    static OutputStream startStream(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        return exchange.getResponseBody();
    }

    static void event(OutputStream out, String name, JSONObject data) throws IOException {
        String text = (name != null ? "event: " + name + "\n" : "") + "data: " + data + "\n\n";
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
        try {
            Thread.sleep(DELAY);
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }
}
