// Stands for the publishing service at https://publish.example: POST /api/publish, DELETE /api/site/{slug}, and each published page served at the URL it returns.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps published HTML pages in memory and answers three requests: a POST to /api/publish creates
 * or replaces a page under a slug, a DELETE to /api/site/{slug} removes it, and a GET under /s/
 * serves it. handle routes each exchange by method and path and closes it afterwards. publish and
 * delete are synchronized on the server, and the GET reads the site map under the same lock, so
 * sites, publishedToday and today are only touched while holding it. Creating a page returns an
 * update token. A later publish of the same slug must send that token with the same deviceId, and
 * a delete must present it as a Bearer header.
 */
public final class PublishServer implements HttpHandler {
    /** A published site: its page, the phone that owns it and the token that may change it. */
    static final class Site {
        String html;
        final String deviceId;
        final String updateToken;

        Site(String html, String deviceId, String updateToken) {
            this.html = html;
            this.deviceId = deviceId;
            this.updateToken = updateToken;
        }
    }

    /**
     * Limit on the page's UTF-8 size, 2 MiB. The raw body read allows six times this plus 4096
     * bytes, since a JSON escape of six characters can stand for one byte of html.
     */
    static final int MAX_BYTES = 2 * 1024 * 1024;
    /**
     * Publishes per deviceId per calendar day; creates and updates both count.
     */
    static final int PER_DAY = 30;
    /**
     * Slugs refused even when free, compared exactly.
     */
    static final Set<String> RESERVED = new HashSet<>(Arrays.asList("api", "admin", "www", "app", "apps", "static", "assets", "cdn", "plinth",
            "login", "logout", "signin", "signup", "register", "account", "dashboard", "settings", "help", "support", "about", "terms", "privacy",
            "legal", "abuse", "report", "security", "status", "health", "docs", "blog", "mail", "email", "root", "null", "undefined", "favicon-ico",
            "robots-txt", "sitemap", "official", "verify", "billing", "s"));

    /** The public address of this server; pages are served at base + "/s/" + slug + "/". */
    public final String base;
    /**
     * Slug to site, held only in memory, so every page is gone once the process ends.
     */
    final Map<String, Site> sites = new HashMap<>();
    /**
     * deviceId to its successful publishes on the date in today.
     */
    final Map<String, Integer> publishedToday = new HashMap<>();
    LocalDate today = LocalDate.now();

    public PublishServer(String base) {
        this.base = base;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("POST") && path.equals("/api/publish")) {
                publish(exchange);
            } else if (method.equals("DELETE") && path.startsWith("/api/site/")) {
                delete(exchange, path.substring("/api/site/".length()));
            } else if (method.equals("GET") && path.startsWith("/s/")) {
                Site site;
                synchronized (this) {
                    // The slug is the path segment after /s/: /s/my-site/index.html gives my-site,
                    // so every path under a slug serves the same page.
                    site = sites.get(path.substring(3).replaceAll("/.*", ""));
                }
                if (site == null) {
                    Servers.send(exchange, 404, "text/html; charset=utf-8", "<h1>No site here</h1>");
                } else {
                    Servers.send(exchange, 200, "text/html; charset=utf-8", site.html);
                }
            } else {
                reply(exchange, 404, new JSONObject().put("error", "not_found"));
            }
        } catch (JSONException e) {
            // Wraps a failure while building a JSON reply so that handle only throws IOException;
            // the finally still closes the exchange.
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    synchronized void publish(HttpExchange exchange) throws IOException, JSONException {
        // Reads at most this many bytes, and a body that fills the whole read is refused as too
        // big, including one of exactly this length.
        byte[] raw = exchange.getRequestBody().readNBytes(MAX_BYTES * 6 + 4096);
        if (raw.length >= MAX_BYTES * 6 + 4096) {
            reply(exchange, 413, new JSONObject().put("error", "too_big"));
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(new String(raw, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            reply(exchange, 400, new JSONObject().put("error", "bad_json"));
            return;
        }
        // The null default tells a missing html apart from an empty one; the other fields default
        // to empty strings.
        String html = body.optString("html", null);
        String slug = body.optString("slug");
        String deviceId = body.optString("deviceId");
        String token = body.optString("updateToken");
        if (html == null || deviceId.isEmpty()) {
            reply(exchange, 400, new JSONObject().put("error", "bad_request"));
            return;
        }
        if (html.getBytes(StandardCharsets.UTF_8).length > MAX_BYTES) {
            reply(exchange, 413, new JSONObject().put("error", "too_big"));
            return;
        }
        // 3 to 40 characters of lower-case letters, digits and hyphens, with a letter or digit at
        // each end: "a-b" passes, while "ab", "-ab" and "a--b" give bad_slug.
        if (!slug.matches("[a-z0-9][a-z0-9-]{1,38}[a-z0-9]") || slug.contains("--") || RESERVED.contains(slug)) {
            reply(exchange, 400, new JSONObject().put("error", "bad_slug"));
            return;
        }
        // On the first publish of a new date in the system zone, every device's count resets at
        // once.
        if (!LocalDate.now().equals(today)) {
            today = LocalDate.now();
            publishedToday.clear();
        }
        int count = publishedToday.getOrDefault(deviceId, 0);
        // With PER_DAY 30, a device's 31st publish of the day gets 429.
        if (count >= PER_DAY) {
            reply(exchange, 429, new JSONObject().put("error", "rate_limited"));
            return;
        }
        Site site = sites.get(slug);
        boolean created = site == null;
        if (site != null) {
            // a name in use: taken unless this phone sends the site's token
            if (token.isEmpty()) {
                reply(exchange, 409, new JSONObject().put("error", "slug_taken"));
                return;
            }
            // A wrong token or another deviceId gives 403, while sending no token at all gives
            // 409.
            if (!token.equals(site.updateToken) || !deviceId.equals(site.deviceId)) {
                reply(exchange, 403, new JSONObject().put("error", "forbidden"));
                return;
            }
            site.html = html;
        } else {
            // New sites get a random 32-hex-digit token, a UUID without its hyphens, which also
            // comes back in every later successful publish.
            site = new Site(html, deviceId, UUID.randomUUID().toString().replace("-", ""));
            sites.put(slug, site);
        }
        // Only publishes that passed every check are counted.
        publishedToday.put(deviceId, count + 1);
        // 201 for a new slug, 200 for a replaced page; the URL is base, then /s/, the slug and a
        // closing slash.
        reply(exchange, created ? 201 : 200, new JSONObject().put("url", base + "/s/" + slug + "/").put("slug", slug)
                .put("updateToken", site.updateToken).put("created", created));
    }

    /**
     * The slug is the rest of the path, used as it stands. Only the Bearer token is checked here,
     * not the deviceId.
     */
    synchronized void delete(HttpExchange exchange, String slug) throws IOException, JSONException {
        Site site = sites.get(slug);
        if (site == null) {
            reply(exchange, 404, new JSONObject().put("error", "not_found"));
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // The header must be exactly "Bearer", one space and the token.
        if (auth == null || !auth.equals("Bearer " + site.updateToken)) {
            reply(exchange, 403, new JSONObject().put("error", "forbidden"));
            return;
        }
        sites.remove(slug);
        reply(exchange, 200, new JSONObject().put("deleted", true).put("slug", slug));
    }

    static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        Servers.send(exchange, status, "application/json", body.toString());
    }
}
