/*
 * Supports a web search tool by turning search responses and pages into text for a chat model. The
 * static schema declares one required string argument, "query". parseCitations and
 * parseWikipediaPages turn JSON responses into Result lists, using domainOf and stripTags, and
 * formatResults renders such a list as numbered sources, shortening each body with truncate.
 * extractText, looksBlocked and decodeEntities clean up or classify fetched HTML. Malformed JSON
 * gives an empty list, not an exception.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/** The search tool's parameter schema, plus parsing, cleanup and formatting of web search results. */
public final class WebSearchTool {

    /**
     * Shared cached pool: threads are created on demand by WorkerThreadFactory and reused when
     * idle.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new WorkerThreadFactory());

    /**
     * Built once in the static block below as a JSON object schema.
     */
    public static final ToolSchema schema;

    static {
        try {
            schema = new ToolSchema(new JSONObject()
                    .put("type", "object")
                    .put("properties", new JSONObject()
                            .put("query", new JSONObject()
                                    .put("type", "string")
                                    .put("description", "A short, specific search query (in the language that will find the best results)")))
                    .put("required", new JSONArray().put("query")));
        } catch (Throwable e) {
            // JSONObject.put declares a checked JSONException; it is rethrown unchecked, so the
            // class fails to initialize instead of hiding the error.
            throw sneakyThrow(e);
        }
    }

    /** Renders the results as a numbered, citable block; an empty result list yields a fallback note. */
    public static String formatResults(SearchResult search) {
        List results = search.results;
        String query = search.query;
        if (results.isEmpty()) {
            return "Web search is unavailable right now (no results for \"" + query + "\"). Answer from what you know, and say briefly that you couldn't check the web.";
        }
        // The header embeds today's date in a fixed US-locale day-month-year pattern so the model
        // knows how fresh the results are.
        StringBuilder sb = new StringBuilder()
                .append("Web results for \"").append(query).append("\" (searched ")
                .append(new SimpleDateFormat("d MMM yyyy", Locale.US).format(new Date()))
                .append("). Use them, and cite sources by their URL when it helps.\n");
        // Numbers start at 1 and follow list order, so [n] matches the nth result.
        int citation = 1;
        for (Object item : results) {
            Result r = (Result) item;
            sb.append("\n[").append(citation++).append("] ").append(r.title).append('\n')
                    .append(r.url).append('\n');
            // Prefer the full content; fall back to the short excerpt
            String body = r.content;
            if (StringUtils.isBlank(body)) {
                body = r.excerpt;
            }
            // Every body is capped by truncate, so a single long page cannot flood the prompt.
            sb.append(truncate(body))
                    .append('\n');
        }
        return sb.toString();
    }

    /** Host part of a URL without a leading "www.". */
    public static String domainOf(String url) {
        return StringUtils.removePrefix(StringUtils.substringBefore(StringUtils.substringAfter(url, "://"), '/'), "www.");
    }

    /** Turns an HTML page into plain text lines, prefixed by its title unless the text already starts with it. */
    public static String extractText(String html) {
        // Removes whole non-content elements, including their inner text; the backreference makes
        // each match end at the closing tag of the same name.
        String page = Pattern.compile("(?is)<(script|style|noscript|svg|nav|header|footer|form|iframe|template|aside)\\b.*?</\\1\\s*>").matcher(html).replaceAll(" ");
        page = Pattern.compile("(?is)<!--.*?-->").matcher(page).replaceAll(" ");
        // The first title element is stripped of tags and entities and trimmed; a missing or empty
        // match leaves the title empty.
        Match titleMatch = MatcherUtils.findMatch(Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(page), 0, page);
        String group;
        String title;
        if (titleMatch == null || (group = (String) titleMatch.groupValues().get(1)) == null
                || (title = StringUtils.trim(decodeEntities(stripTags(group))).toString()) == null) {
            title = "";
        }
        // Start at <main>/<article> when present, else at <body>, else at the top
        int from;
        IntSpan range;
        Match main = MatcherUtils.findMatch(Pattern.compile("(?is)<(main|article)\\b").matcher(page), 0, page);
        if (main == null || (range = main.range()) == null) {
            Match body = MatcherUtils.findMatch(Pattern.compile("(?is)<body\\b").matcher(page), 0, page);
            if (body != null) {
                range = body.range();
                if (range != null) {
                    from = range.first;
                } else {
                    from = 0;
                }
            } else {
                from = 0;
            }
        } else {
            // Slicing starts at the opening tag itself, so everything before it, such as the head,
            // is discarded.
            from = range.first;
        }
        // Line breaks and closing block tags become newlines before tags are stripped, so block
        // boundaries survive as separate lines.
        page = Pattern.compile("(?i)<(br|/p|/div|/li|/h[1-6]|/tr|/section|/article)\\b[^>]*>").matcher(page.substring(from)).replaceAll("\n");
        // List items become "- " bullets on their own lines.
        page = Pattern.compile("(?i)<li\\b[^>]*>").matcher(page).replaceAll("\n- ");
        Iterable rawLines = StringUtils.lines(decodeEntities(stripTags(page)));
        List<String> lines = new ArrayList<>(CollectionSizes.sizeOrDefault(rawLines));
        for (String line : (Iterable<String>) rawLines) {
            // Runs of spaces, tabs and non-breaking spaces collapse to one space before trimming.
            lines.add(StringUtils.trim(Pattern.compile("[ \\t\\u00A0]+").matcher(line).replaceAll(" ")).toString());
        }
        List<String> kept = new ArrayList<>();
        for (String line : lines) {
            // Lines of one character or less are dropped, removing empty lines and stray single
            // symbols.
            if (line.length() > 1) kept.add(line);
        }
        String text = Pattern.compile("\n{3,}").matcher(CollectionUtil.joinToString(kept, "\n", null, null, null, 62)).replaceAll("\n\n");
        // The title is prepended only when it is non-blank and the text does not already begin
        // with it, avoiding a doubled heading.
        return !StringUtils.isBlank(title) && !StringUtils.startsWith(text, title, false) ? title + "\n" + text : text;
    }

    /** A page counts as blocked when it is very short or shows a bot-check marker near its top. */
    public static boolean looksBlocked(String page) {
        // Marker checks look only at the first 600 characters, lowercased to match the lowercase
        // markers.
        String head = StringUtils.take(page, 600).toLowerCase(Locale.ROOT);
        // Any page shorter than 300 characters counts as blocked without checking markers.
        if (page.length() >= 300) {
            List markers = CollectionsKt.listOf(new String[]{"access denied", "are you a robot", "captcha", "oh noes", "blocked",
                    "enable javascript", "just a moment"});
            for (Object marker : markers) {
                if (StringUtils.contains(head, (String) marker, false)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** Reads URL citations from a chat completion (message or delta annotations), de-duplicated by URL. */
    public static List parseCitations(String json) {
        Object parsed;
        // A parse error becomes a Failure and then null, so malformed JSON yields an empty list.
        try {
            parsed = new JSONObject(json);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        JSONObject root = (JSONObject) (parsed instanceof Failure ? null : parsed);
        if (root != null) {
            JSONArray choices = root.optJSONArray("choices");
            if (choices != null) {
                // Only the first choice is read.
                JSONObject choice = choices.optJSONObject(0);
                if (choice != null) {
                    JSONObject message = choice.optJSONObject("message");
                    JSONArray annotations;
                    // Annotations on a full message are preferred; otherwise those on a streamed
                    // delta are used, and with neither the result is empty.
                    if (message == null || (annotations = message.optJSONArray("annotations")) == null) {
                        JSONArray fromDelta = null;
                        JSONObject delta = choice.optJSONObject("delta");
                        if (delta != null) {
                            fromDelta = delta.optJSONArray("annotations");
                        }
                        if (fromDelta == null) {
                            return CollectionsKt.emptyList();
                        }
                        annotations = fromDelta;
                    }
                    List<Result> found = new ArrayList<>();
                    int n = annotations.length();
                    for (int i = 0; i < n; i++) {
                        JSONObject item = annotations.optJSONObject(i);
                        if (item == null) continue;
                        // An annotation may wrap its fields in url_citation or carry them
                        // directly; both shapes are read the same way.
                        JSONObject citation = item.optJSONObject("url_citation");
                        if (citation != null) {
                            item = citation;
                        }
                        String url = StringUtils.trim(item.optString("url")).toString();
                        // Keeps only URLs starting with "http", skipping ones that contain the
                        // excluded path fragment.
                        if (StringUtils.startsWith(url, "http", false) && !StringUtils.contains(url, "exa.ai/library", false)) {
                            String content = StringUtils.trim(item.optString("content")).toString();
                            String title = item.optString("title");
                            if (StringUtils.isBlank(title)) {
                                // A blank title falls back to the URL's domain.
                                title = domainOf(url);
                            }
                            // The excerpt is the first 300 characters of the content, and the full
                            // content is kept alongside it.
                            found.add(new Result(StringUtils.trim(title).toString(), url, StringUtils.take(content, 300), content));
                        }
                    }
                    HashSet<Object> seen = new HashSet<>();
                    List<Result> unique = new ArrayList<>();
                    for (Result r : found) {
                        // Duplicates are detected after trimming trailing slashes, so "a/" and "a"
                        // count as one URL and the first occurrence wins.
                        if (seen.add(StringUtils.trimEnd(r.url, '/'))) {
                            unique.add(r);
                        }
                    }
                    return unique;
                }
            }
        }
        return CollectionsKt.emptyList();
    }

    /** Reads Wikipedia search "pages" into results linking to their articles. */
    public static List parseWikipediaPages(String json) throws UnsupportedEncodingException {
        Object parsed;
        try {
            // A missing "pages" array gives null, and a parse error gives a Failure; either way
            // the result is an empty list.
            parsed = new JSONObject(json).optJSONArray("pages");
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        JSONArray pages = (JSONArray) (parsed instanceof Failure ? null : parsed);
        if (pages == null) {
            return CollectionsKt.emptyList();
        }
        List<JSONObject> objects = new ArrayList<>();
        // Walks indices 0 to length-1, skipping entries that are not JSON objects.
        IntSpanIterator indices = (IntSpanIterator) Ranges.until(0, pages.length()).iterator();
        while (indices.hasMore) {
            JSONObject page = pages.optJSONObject(indices.nextInt());
            if (page != null) {
                objects.add(page);
            }
        }
        List<Result> results = new ArrayList<>(CollectionSizes.sizeOrDefault(objects));
        for (JSONObject page : objects) {
            String key = page.optString("key");
            if (StringUtils.isBlank(key)) {
                // Without a key, the title with spaces turned into underscores serves as the
                // article key.
                key = page.optString("title").replace(' ', '_');
            }
            String description = page.optString("description");
            // A literal "null" text is treated as no description.
            if (Intrinsics.areEqual(description, "null")) {
                description = null;
            }
            if (description == null) {
                description = "";
            }
            // Description and tag-stripped excerpt are joined with " · ", blank parts left out, so
            // a blank description leaves just the excerpt.
            Iterable parts = CollectionsKt.listOf(new String[]{description, stripTags(page.optString("excerpt"))});
            List<String> kept = new ArrayList<>();
            for (Object part : parts) {
                if (!StringUtils.isBlank((String) part)) {
                    kept.add((String) part);
                }
            }
            String snippet = CollectionUtil.joinToString(kept, " \u00b7 ", null, null, null, 62);
            String title = page.optString("title");
            // URLEncoder turns spaces into '+', and a literal '+' into %2B, so the replace below
            // changes only former spaces: "New York" becomes "New+York", then "New_York".
            String encoded = URLEncoder.encode(key, "UTF-8");
            String url = "https://en.wikipedia.org/wiki/".concat(StringUtils.replace(encoded, "+", "_"));
            // Content is empty, so formatResults falls back to the snippet as the body.
            results.add(new Result(title, url, snippet, ""));
        }
        return results;
    }

    public static String stripTags(String html) {
        // Deletes everything from each '<' to the next '>', even across lines, leaving entities
        // undecoded.
        return Pattern.compile("(?s)<[^>]+>").matcher(html).replaceAll("");
    }

    /** Caps text at 3500 chars, cutting back to a sentence or line end when one lies past 2100. */
    public static String truncate(String text) {
        String trimmed = StringUtils.trim(text).toString();
        // Text within the limit is returned trimmed, with no ellipsis.
        if (trimmed.length() <= 3500) {
            return trimmed;
        }
        String cut = trimmed.substring(0, 3500);
        // Finds the last sentence break ". " or newline inside the first 3500 characters.
        int max = Math.max(StringUtils.lastIndexOf(cut, ". ", 6), StringUtils.lastIndexOfChar(cut, '\n', 0, 6));
        // A boundary at 2100 or earlier is ignored and the hard 3500-character cut stands, so at
        // most 1400 characters are lost to a clean break.
        if (max > 2100.0) {
            // Keeps the period or newline itself: a ". " at index 3000 leaves 3001 characters
            // ending in ".", then the ellipsis is added.
            max++;
            cut = cut.substring(0, max);
        }
        return StringUtils.trim(cut).toString() + " \u2026";
    }

    /** Decodes common named HTML entities, then decimal and hex character references, then "&amp;". */
    public static String decodeEntities(String text) {
        // KMutableList entities are replaced first, then numeric references; &amp; comes last, so an
        // escaped entity such as &amp;lt; stays the literal text &lt;.
        String named = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(text, "&nbsp;", " "), "&lt;", "<"),
                "&gt;", ">"), "&quot;", "\""), "&#39;", "'"), "&#x27;", "'"), "&apos;", "'");
        // Numeric references are rewritten by CharRefReplacer, with byte codes 12 and 13 selecting
        // its handling for the decimal and hex patterns.
        String decimal = new RegexPattern("&#(\\d+);").replace(named, new CharRefReplacer((byte) 12));
        return StringUtils.replace(new RegexPattern("&#x([0-9a-fA-F]+);").replace(decimal, new CharRefReplacer((byte) 13)), "&amp;", "&");
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without being
     * declared; the RuntimeException return type lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
