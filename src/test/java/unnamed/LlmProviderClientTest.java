/*
 * Exercises LlmProviderClient against local HTTP servers that speak each ProviderKind's wire
 * format: model listing, the connection check, streamed and whole replies, tool calls, and how
 * HTTP and socket failures map to ProviderException. Two servers start once for the class, a
 * permissive one at base and a strict one for rate limits, and the state and build helpers make
 * the ChatState and single user message each call needs. Results are read both from return values
 * and from fields the client keeps after a call: resolvedBaseUrl, truncated and toolCalls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import servers.LlmServer;
import servers.Servers;

/** Listing models, the connection test, streamed replies, the web_search call and error mapping, against the LLM provider stand-in. */
public class LlmProviderClientTest {
    /**
     * Built with limits of 1000 where strict has 2 and 1, so the tests that share it stay well
     * below them.
     */
    static HttpServer server;
    static HttpServer strict;
    static String base;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the system pick a free port, and the actual one is read back from
        // getAddress.
        server = Servers.http(0, new LlmServer(1000, 1000));
        // allows 2 requests a minute and 1 a day to a ":free" model
        strict = Servers.http(0, new LlmServer(2, 1));
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass public static void stop() {
        server.stop(0);
        strict.stop(0);
    }

    static ChatState state(ProviderKind kind, String model, boolean stream, Integer maxTokens, List tools) {
        return state(kind, base, model, stream, maxTokens, tools);
    }

    static ChatState state(ProviderKind kind, String url, String model, boolean stream, Integer maxTokens, List tools) {
        // Only kind, url, model, stream, maxTokens and tools vary across tests; the key and every
        // other argument stay fixed.
        return new ChatState(kind, url, "key-1", model, false, maxTokens, Collections.emptyMap(), null, stream, true, 0, 0, tools, 0, 0);
    }

    static List build(String request) {
        // One user message that wraps the request in project tags holding an empty file tree,
        // followed by request tags.
        return Collections.singletonList(new ProviderMessage("user", "<project>\nFile tree:\n\n</project>\n\n<request>\n" + request + "\n</request>", null, null, null, 28));
    }

    /** Collects the reply text as the app's listener receives it. */
    static final class Reply implements ReplyListener {
        final StringBuilder text = new StringBuilder();

        /**
         * Chunks are appended in arrival order, so text ends up as the full visible reply;
         * thinking chunks are dropped and never counted in it.
         */
        @Override public void onText(String chunk) {
            text.append(chunk);
        }

        @Override public void onThinking(String chunk) {
        }
    }

    static List<String> ids(List rows) {
        List<String> ids = new ArrayList<>();
        for (Object row : rows) ids.add(((RequestParams) row).id);
        return ids;
    }

    @Test public void listsEachFormatsModels() {
        LlmProviderClient client = new LlmProviderClient();
        // no version in the base: /models answers 404, so /v1/models is asked next
        List rows = client.listModels(ProviderKind.OPENAI_COMPAT, base + "/", "key-1", Collections.emptyMap());
        assertEquals(List.of("dots-studio/dots-3-note-preview:free", "plinth/coder-large", "plinth/coder-small"), ids(rows));
        // The client keeps the version path that answered, without doubling the trailing slash of
        // the given base.
        assertEquals(base + "/v1", client.resolvedBaseUrl);
        RequestParams large = (RequestParams) rows.get(1);
        assertEquals(2.0, large.promptPrice, 1e-9);
        assertEquals(131072, large.contextLength);
        assertEquals(List.of("claude-stand-in-4", "claude-stand-in-haiku"), ids(client.listModels(ProviderKind.ANTHROPIC, base, "key-1", Collections.emptyMap())));
        // embedding models and ids naming tts are left out
        assertEquals(List.of("gemini-stand-in-flash", "gemini-stand-in-pro"), ids(client.listModels(ProviderKind.GEMINI, base, "key-1", Collections.emptyMap())));
        // The same client's resolvedBaseUrl is overwritten by each listModels call, here with the
        // version path the third format uses.
        assertEquals(base + "/v1beta", client.resolvedBaseUrl);
    }

    @Test public void connectionTestGetsReadyInEachFormat() throws Exception {
        for (ProviderKind kind : ProviderKind.values()) {
            assertTrue(new LlmProviderClient().testConnection(state(kind, "plinth/coder-large", true, null, Collections.emptyList())) >= 0);
        }
        // a model that answers the ping with only a line break
        HttpServer blank = replying("\\n");
        try {
            // replying gets the two characters backslash and n, which JSON reads as a newline, so
            // the model's whole answer is one line break.
            new LlmProviderClient().testConnection(state(ProviderKind.OPENAI_COMPAT, "http://127.0.0.1:" + blank.getAddress().getPort() + "/v1", "plinth/base", true, null, Collections.emptyList()));
            fail();
        } catch (ProviderException e) {
            assertEquals("Connected, but the model sent back an empty reply. Try another model id.", e.getMessage());
        } finally {
            blank.stop(0);
        }
    }

    /** A provider whose model answers every request with this (JSON-escaped) text. */
    static HttpServer replying(String content) throws Exception {
        return Servers.http(0, exchange -> {
            // content is spliced into the JSON unescaped, so callers must pass text already
            // escaped for a JSON string; the same non-streamed body answers every request.
            byte[] body = ("{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":\"" + content + "\"},\"finish_reason\":\"stop\"}]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @Test public void aReplyStuckRepeatingItselfIsCutOff() throws Exception {
        // 400 copies of a six-character phrase give a 2400-character reply, sent as one body
        // because stream is false below.
        HttpServer stuck = replying("Done. ".repeat(400));
        try {
            ProviderException loop = failure(new LlmProviderClient(), state(ProviderKind.OPENAI_COMPAT, "http://127.0.0.1:" + stuck.getAddress().getPort() + "/v1", "plinth/base", false, null, Collections.emptyList()));
            assertEquals("loop", loop.details);
            assertEquals("The model got stuck repeating itself. Try again or pick another model.", loop.getMessage());
        } finally {
            stuck.stop(0);
        }
    }

    @Test public void streamsAReplyWithUsageAndReportsACutOff() {
        for (ProviderKind kind : ProviderKind.values()) {
            LlmProviderClient client = new LlmProviderClient();
            Reply reply = new Reply();
            TokenCount usage = client.complete(state(kind, "plinth/coder-large", true, null, Collections.emptyList()), "You build web apps.", build("Build a counter"), reply);
            assertTrue(kind + ": " + reply.text, reply.text.toString().contains("<file path=\"src/App.tsx\">") && reply.text.toString().contains("setCount"));
            // The reported output tokens equal the visible reply length divided by four and
            // rounded up: a 121-character reply gives (121 + 3) / 4 = 31.
            assertEquals(kind.name(), (reply.text.length() + 3) / 4, usage.outputTokens);
            assertTrue(usage.inputTokens > 0 && !usage.estimated && !client.truncated);

            Reply cut = new Reply();
            usage = client.complete(state(kind, "plinth/coder-large", true, 30, Collections.emptyList()), "You build web apps.", build("Build a counter"), cut);
            // A cap of 30 tokens stops the reply at 30 × 4 = 120 characters in every format, and
            // the client flags it as truncated.
            assertEquals(120, cut.text.length());
            assertEquals(30, usage.outputTokens);
            assertTrue(kind.name(), client.truncated);
        }
        // a plain JSON body is read as well
        Reply whole = new Reply();
        // With stream false the reply arrives as one JSON body, and a question rather than a build
        // request gets a reply opening with a chat tag.
        new LlmProviderClient().complete(state(ProviderKind.OPENAI_COMPAT, "m", false, null, Collections.emptyList()), "", build("What is in this project?"), whole);
        assertTrue(whole.text.toString(), whole.text.toString().startsWith("<chat>"));
    }

    @Test public void webSearchCallReachesTheCallerAndItsResultTheModel() throws Exception {
        LlmProviderClient client = new LlmProviderClient();
        List tools = List.of(new ToolSchema(new JSONObject().put("type", "object")));
        ChatState state = state(ProviderKind.OPENAI_COMPAT, "plinth/coder-large", true, null, tools);
        List messages = build("Look up the latest React version");
        // With a tool offered, this request makes the model call web_search instead of answering,
        // and the call is left in client.toolCalls.
        client.complete(state, "", messages, new Reply());
        assertEquals(1, client.toolCalls.size());
        ToolCall call = (ToolCall) client.toolCalls.get(0);
        assertEquals("web_search", call.name);
        assertEquals("the latest React version", new JSONObject(call.arguments).getString("query"));

        // The follow-up turn carries the history, an assistant message holding the tool calls, and
        // a tool message tied to the call by its id.
        List next = new ArrayList(messages);
        next.add(new ProviderMessage("assistant", "", null, client.toolCalls, null, 20));
        next.add(new ProviderMessage("tool", "Web results:\n\n[1] React (software)\nhttps://en.wikipedia.org/wiki/React_(software)\nReact 19 is the latest major version.\n", null, null, call.id, 12));
        Reply answer = new Reply();
        client.complete(state, "", next, answer);
        // Once the tool result is sent, the model answers with text that quotes it and leaves no
        // new tool call.
        assertTrue(client.toolCalls.isEmpty());
        assertTrue(answer.text.toString(), answer.text.toString().contains("React 19 is the latest major version."));
    }

    @Test public void rateLimitsAndNetworkFailuresBecomeProviderExceptions() throws Exception {
        LlmProviderClient client = new LlmProviderClient();
        String url = "http://127.0.0.1:" + strict.getAddress().getPort();
        String free = "dots-studio/dots-3-note-preview:free";
        // The first request to a free model on strict uses up its single daily request.
        client.complete(state(ProviderKind.OPENAI_COMPAT, url, free, true, null, Collections.emptyList()), "", build("Build a counter"), new Reply());
        ProviderException daily = failure(client, state(ProviderKind.OPENAI_COMPAT, url, free, true, null, Collections.emptyList()));
        assertEquals(429, daily.statusCode);
        // A daily limit is not retryable, and its message names the limit kind and repeats the
        // server's text.
        assertFalse(daily.retryable);
        assertTrue(daily.getMessage(), daily.getMessage().startsWith("Daily limit reached (HTTP 429): Rate limit exceeded: free-models-per-day"));

        for (int i = 0; i < 2; i++) {
            // Two requests to a non-free model, the first streamed and the second not, are
            // accepted before the next one, in a third format, is refused.
            client.complete(state(ProviderKind.ANTHROPIC, url, "claude-stand-in-4", i == 0, null, Collections.emptyList()), "", build("Build a counter"), new Reply());
        }
        ProviderException busy = failure(client, state(ProviderKind.GEMINI, url, "gemini-stand-in-flash", true, null, Collections.emptyList()));
        assertEquals(429, busy.statusCode);
        assertTrue(busy.retryable);
        // A per-minute limit is retryable and carries a wait of at most 60 seconds.
        assertTrue(busy.retryAfterSeconds > 0 && busy.retryAfterSeconds <= 60);
        assertEquals("Rate limited (HTTP 429): Rate limit exceeded: 2 requests per minute", busy.getMessage());

        int closed;
        // Binding port 0 and closing the socket at once yields a port number with nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        try {
            new LlmProviderClient().listModels(ProviderKind.OPENAI_COMPAT, "http://127.0.0.1:" + closed + "/v1", "", Collections.emptyMap());
            fail();
        } catch (Exception e) {
            // A refused connection surfaces as a ProviderException marked user visible.
            assertTrue(((ProviderException) e).userVisible);
            assertEquals("Couldn't reach the provider. Check your internet connection and the base URL.", e.getMessage());
        }
    }

    /**
     * Runs one build request and returns the ProviderException it throws; a different exception
     * type fails the cast, and no exception fails the test with an AssertionError.
     */
    static ProviderException failure(LlmProviderClient client, ChatState state) {
        try {
            client.complete(state, "", build("Build a counter"), new Reply());
        } catch (Exception e) {
            return (ProviderException) e;
        }
        throw new AssertionError("no error");
    }
}
