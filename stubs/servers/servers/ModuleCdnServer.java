// Stands in for the module CDN esm.sh: answers the preview's https://esm.sh/<package>@<version>[/<subpath>] requests with the ES modules that stubs/servers/cdn/build.mjs bundles from npm into target/cdn.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ModuleCdnServer {
    /** "/v135/*@scope/name@1.2.3/sub": an optional build prefix and "*", the package name, its version, the subpath. */
    public static final Pattern MODULE_PATH = Pattern.compile("^(?:/v\\d+)?/\\*?((?:@[^/@]+/)?[^/@]+)(?:@([^/]+))?(/.*)?$");
    public static final Pattern VERSION = Pattern.compile("\"version\"\\s*:\\s*\"([^\"]+)\"");

    public final HttpServer server;
    /** target/cdn: node_modules (the installed packages) and dist (the bundled modules). */
    public final File root;

    public ModuleCdnServer(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port); HTTPS when a PKCS12 keystore is given. */
    public static ModuleCdnServer start(int port, File root, File keystore, String password) throws Exception {
        HttpServer server = bind(port, keystore, password);
        ModuleCdnServer cdn = new ModuleCdnServer(server, root);
        server.createContext("/", cdn::handle);
        // One thread a connection: a browser's idle pre-connections must not hold up the others.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return cdn;
    }

    public static HttpServer bind(int port, File keystore, String password) throws Exception {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (keystore == null) {
            return HttpServer.create(address, 0);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        return server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The bundled file for a request path, or null with the reason in why[0]. */
    public File find(String path, String[] why) throws IOException {
        File dist = new File(root, "dist");
        String last = path.substring(path.lastIndexOf('/') + 1);
        // Shared chunks are imported relative to whichever module asked for them.
        if (last.startsWith("chunk-")) {
            return new File(dist, last);
        }
        Matcher m = MODULE_PATH.matcher(path);
        if (!m.matches()) {
            why[0] = "not a module path";
            return null;
        }
        String name = m.group(1);
        String wanted = m.group(2);
        String sub = m.group(3) == null ? "" : m.group(3);
        File manifest = new File(root, "node_modules/" + name + "/package.json");
        if (!manifest.isFile()) {
            why[0] = name + " is not among the packages this CDN serves";
            return null;
        }
        Matcher v = VERSION.matcher(Files.readString(manifest.toPath()));
        String version = v.find() ? v.group(1) : "";
        // A version asks for that release or a prefix of it ("18", "^18.3").
        String prefix = wanted == null ? "" : wanted.replaceFirst("^[\\^~=v]", "");
        if (!prefix.isEmpty() && !version.equals(prefix) && !version.startsWith(prefix + ".")) {
            why[0] = name + "@" + wanted + " is not served (it has " + version + ")";
            return null;
        }
        File file = new File(dist, name + sub.replaceFirst("\\.(m?js)$", "") + ".js");
        if (!file.isFile()) {
            why[0] = name + sub + " is not bundled";
        }
        return file.isFile() ? file : null;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String[] why = new String[1];
        File file = find(exchange.getRequestURI().getPath(), why);
        byte[] body;
        int status;
        if (file != null && file.isFile()) {
            status = 200;
            body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/javascript; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "public, max-age=31536000, immutable");
        } else {
            status = 404;
            body = ("Not found: " + (why[0] == null ? exchange.getRequestURI().getPath() : why[0])).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** By hand: port [root [keystore password]], e.g. 8790 target/cdn. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        File root = new File(args.length > 1 ? args[1] : "target/cdn");
        File keystore = args.length > 3 ? new File(args[2]) : null;
        ModuleCdnServer cdn = start(port, root, keystore, args.length > 3 ? args[3] : null);
        System.out.println("module CDN on " + (keystore == null ? "http" : "https") + "://127.0.0.1:" + cdn.port() + "/ from " + root);
    }
}
