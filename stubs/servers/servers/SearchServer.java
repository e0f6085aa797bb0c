// Stands for the web search back ends: a Wikipedia-style search (GET /w/rest.php/v1/search/page?q=…, {"pages":[…]}) over the pages in stubs/servers/corpus, and those pages as plain HTML at /wiki/<key>.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchServer implements HttpHandler {
    final File corpus = new File("stubs/servers/corpus");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/w/rest.php/v1/search/page")) {
                String query = "";
                int limit = 10;
                String raw = exchange.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                    if (kv[0].equals("q")) query = value;
                    if (kv[0].equals("limit") && value.matches("\\d+")) limit = Integer.parseInt(value);
                }
                Servers.send(exchange, 200, "application/json", search(query, limit).toString());
            } else if (path.startsWith("/wiki/")) {
                File page = new File(corpus, path.substring(6) + ".html");
                if (page.isFile()) {
                    Servers.send(exchange, 200, "text/html; charset=utf-8", Files.readString(page.toPath()));
                } else {
                    Servers.send(exchange, 404, "text/html; charset=utf-8", "<html><body>Not found</body></html>");
                }
            } else {
                Servers.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    /** Pages ranked by how often the query's words occur (a title hit counts five times), best first. */
    JSONObject search(String query, int limit) throws IOException, JSONException {
        List<String> words = new ArrayList<>();
        for (String word : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() > 1) words.add(word);
        }
        List<Object[]> hits = new ArrayList<>();
        File[] files = corpus.listFiles((dir, name) -> name.endsWith(".html"));
        for (File file : files == null ? new File[0] : files) {
            String html = Files.readString(file.toPath());
            String title = first("<title>(.*?)</title>", html);
            String text = html.replaceAll("(?s)<head>.*?</head>", " ").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
            int score = 0;
            for (String word : words) {
                score += 5 * count(title.toLowerCase(Locale.ROOT), word) + count(text.toLowerCase(Locale.ROOT), word);
            }
            if (score > 0) {
                String key = file.getName().substring(0, file.getName().length() - 5);
                // The id here is the absolute hash code of the file name, where Wikipedia gives
                // the article's page ID, and the description comes from the page's meta
                // description tag; each result also lacks the thumbnail and matched_title fields
                // that Wikipedia's search results carry.
                hits.add(new Object[]{score, new JSONObject().put("id", Math.abs(key.hashCode())).put("key", key).put("title", title)
                        .put("excerpt", excerpt(text, words)).put("description", first("name=\"description\" content=\"(.*?)\"", html))});
            }
        }
        hits.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
        JSONArray pages = new JSONArray();
        for (int i = 0; i < hits.size() && i < limit; i++) {
            pages.put(hits.get(i)[1]);
        }
        return new JSONObject().put("pages", pages);
    }

    /** About 160 characters around the first word found, with the words marked as Wikipedia marks them. */
    static String excerpt(String text, List<String> words) {
        int at = text.length();
        for (String word : words) {
            int i = text.toLowerCase(Locale.ROOT).indexOf(word);
            if (i >= 0) at = Math.min(at, i);
        }
        int from = Math.max(0, Math.min(at, text.length()) - 40);
        String part = text.substring(from, Math.min(text.length(), from + 160));
        for (String word : words) {
            part = part.replaceAll("(?i)\\b(" + Pattern.quote(word) + ")\\b", "<span class=\"searchmatch\">$1</span>");
        }
        return part;
    }

    static int count(String text, String word) {
        int n = 0;
        for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + word.length())) n++;
        return n;
    }

    static String first(String regex, String text) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        return m.find() ? m.group(1) : "";
    }
}
