// Stands for the internet the app talks to: starts the stand-in servers on 127.0.0.1 (the LLM provider on plain HTTP, and one HTTPS port 443 that serves the hosts the app names, chosen by Host header: publish, search, the built-in model's gateway, the hosted LLM providers' APIs and the module CDN).
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The run reaches these servers through stubs/servers/hosts (-Djdk.net.hosts.file) and the trust store
 * stubs/servers/tls/trust.p12 (-Djavax.net.ssl.trustStore, password "plinth"), which hold 127.0.0.1 and the
 * certificate of stubs/servers/tls/servers.p12.
 */
public final class Servers {
    public final LlmServer llm = new LlmServer(60, 50);
    public final PublishServer publish = new PublishServer("https://publish.example");
    public final SearchServer search = new SearchServer();
    public final ModuleCdnServer cdn = new ModuleCdnServer(null, new File("target/cdn"));
    public HttpServer llmHttp;
    public HttpsServer https;
    public static final String[] PROVIDERS = {"api.anthropic.com", "api.openai.com", "generativelanguage.googleapis.com", "openrouter.ai", "api.groq.com",
            "api.deepseek.com", "api.mistral.ai", "api.x.ai", "api.together.xyz", "api.cerebras.ai"};

    /** Starts the LLM provider on http://127.0.0.1:llmPort and the named hosts on https://…:443. */
    public static Servers start(int llmPort) throws IOException {
        Servers servers = new Servers();
        servers.llmHttp = http(llmPort, servers.llm);
        Map<String, HttpHandler> hosts = new LinkedHashMap<>();
        hosts.put("publish.example", servers.publish);
        hosts.put("en.wikipedia.org", servers.search);
        hosts.put("ai-gateway.kilo.ai", servers.llm);
        hosts.put("esm.sh", servers.cdn::handle);
        // the hosted providers' own APIs (ProviderCatalog's base URLs), each answered in its wire format
        for (String provider : PROVIDERS) {
            hosts.put(provider, servers.llm);
        }
        servers.https = https(443, hosts);
        return servers;
    }

    public void stop() {
        if (llmHttp != null) llmHttp.stop(0);
        if (https != null) https.stop(0);
    }

    /** A plain HTTP server on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer http(int port, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /**
     * An HTTPS server on 127.0.0.1:port that hands each request to the handler of its Host. Port 443 is
     * shared by every run on this machine, so a busy port is retried for a minute.
     */
    public static HttpsServer https(int port, Map<String, HttpHandler> hosts) throws IOException {
        HttpsServer server = null;
        for (int tries = 0; server == null; tries++) {
            try {
                server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException e) {
                if (tries >= 120) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    throw e;
                }
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", exchange -> {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            HttpHandler handler = hosts.get(host);
            if (handler == null) {
                send(exchange, 404, "text/plain", "No stand-in for host " + host);
            } else {
                handler.handle(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** The servers' key and self-signed certificate (names the hosts above, localhost and 127.0.0.1). */
    public static SSLContext tls() throws IOException {
        try (InputStream in = new FileInputStream("stubs/servers/tls/servers.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, "plinth".toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, "plinth".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts everything and runs until stopped: java servers.Servers [llmPort]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        start(port);
        System.out.println("LLM provider: http://127.0.0.1:" + port + "/v1 (OpenAI, Anthropic and Gemini formats)");
        System.out.println("HTTPS on 127.0.0.1:443: publish.example, en.wikipedia.org, ai-gateway.kilo.ai, esm.sh, " + String.join(", ", PROVIDERS));
    }
}
