/*
 * Feeds WebSearchTool's static parsers raw back-end text and checks the Result lists they build.
 * It then checks extractText and looksBlocked on fetched HTML, and formatResults on the text the
 * model is given. Malformed or unexpected input is expected to give an empty list rather than an
 * exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The search round of a reply: results read from each back end's shape, then formatted for the model. */
public class WebSearchToolTest {

    @Test public void wikipediaPagesBecomeArticleLinks() throws Exception {
        // The trailing 7 is not an object and is skipped, leaving two results. The "key" field,
        // when present, names the article and is percent-encoded, so "C++" becomes C%2B%2B.
        List results = WebSearchTool.parseWikipediaPages("{\"pages\":["
                + "{\"key\":\"C++\",\"title\":\"C++\",\"description\":\"Programming language\",\"excerpt\":\"A <span class=\\\"m\\\">general</span> language\"},"
                + "{\"title\":\"Ada Lovelace\",\"description\":null,\"excerpt\":\"\"}, 7]}");
        Result cpp = (Result) results.get(0);
        assertEquals("https://en.wikipedia.org/wiki/C%2B%2B", cpp.url);
        // The description and the tag-stripped excerpt are joined with a middle dot.
        assertEquals("Programming language \u00b7 A general language", cpp.excerpt);
        Result ada = (Result) results.get(1);
        // Without a key the title is used, its space turned into an underscore. With a null
        // description and an empty excerpt, the excerpt is "".
        assertEquals("https://en.wikipedia.org/wiki/Ada_Lovelace", ada.url);
        assertEquals("", ada.excerpt);
        assertEquals(2, results.size());
        assertTrue(WebSearchTool.parseWikipediaPages("{\"error\":1}").isEmpty());
        assertTrue(WebSearchTool.parseWikipediaPages("not json").isEmpty());
    }

    @Test public void citationsComeFromMessageOrDeltaAnnotationsOncePerUrl() {
        // The second annotation differs only by a trailing slash and counts as the same URL, so
        // only the first is kept. The exa.ai library link and the ftp link are both dropped.
        List results = WebSearchTool.parseCitations("{\"choices\":[{\"message\":{\"annotations\":["
                + "{\"type\":\"url_citation\",\"url_citation\":{\"url\":\"https://www.example.org/a/\",\"content\":\"Body text\"}},"
                + "{\"url\":\"https://www.example.org/a\",\"title\":\"Again\"},"
                + "{\"url\":\"https://exa.ai/library/x\",\"title\":\"Skip\"},"
                + "{\"url\":\"ftp://files.example.org\",\"title\":\"Skip\"}]}}]}");
        assertEquals(1, results.size());
        Result first = (Result) results.get(0);
        assertEquals(Arrays.asList("example.org", "https://www.example.org/a/", "Body text", "Body text"),
                Arrays.asList(first.title, first.url, first.excerpt, first.content));
        // Streamed chunks carry their annotations under "delta" instead of "message".
        List delta = WebSearchTool.parseCitations("{\"choices\":[{\"delta\":{\"annotations\":[{\"url\":\"https://b.example\",\"title\":\"B\"}]}}]}");
        assertEquals("B", ((Result) delta.get(0)).title);
        assertTrue(WebSearchTool.parseCitations("{\"choices\":[{\"message\":{}}]}").isEmpty());
        assertTrue(WebSearchTool.parseCitations("{").isEmpty());
    }

    @Test public void fetchedPagesBecomePlainTextUnlessBlocked() {
        String html = "<html><head><title>Tea &amp; Cake</title><style>p{}</style></head><body><nav>Menu</nav>"
                + "<main><h1>Tea &amp; Cake</h1><p>Caf&#233; &#x41;nd&nbsp;&nbsp;more</p><!-- <p>hidden</p> --><ul><li>One</li><li></li></ul></main>"
                + "<script>var a = 1;</script></body></html>";
        // Style, nav, script and the HTML comment give no text. Entities decode (&#233; to é,
        // &#x41; to A) and the two &nbsp; collapse to one space. The heading that repeats the
        // title appears once, and the empty list item is dropped.
        assertEquals("Tea & Cake\nCaf\u00e9 And more\n- One", WebSearchTool.extractText(html));
        assertEquals("Other\nBody", WebSearchTool.extractText("<title>Other</title><body><p>Body</p></body>"));
        assertTrue(WebSearchTool.looksBlocked("<p>tiny</p>"));
        String filler = "x".repeat(400);
        // Challenge wording marks a page as blocked even past 400 characters, where the same
        // length of ordinary text passes.
        assertTrue(WebSearchTool.looksBlocked("Just a moment... checking your browser " + filler));
        assertFalse(WebSearchTool.looksBlocked("A long article about tea. " + filler));
    }

    @Test public void resultsAreNumberedForTheModelWithLongTextCut() {
        String longText = "First sentence. " + "y".repeat(2500) + ". Second. " + "z".repeat(2000);
        String out = WebSearchTool.formatResults(new SearchResult("tea", Arrays.asList(
                new Result("A", "https://a.example", "short a", ""),
                new Result("B", "https://b.example", "short b", longText)), "wikipedia", 5));
        assertTrue(out, out.startsWith("Web results for \"tea\" (searched "));
        // A result with content shows it in place of its excerpt, so B's "short b" never appears.
        assertTrue(out, out.contains("\n[1] A\nhttps://a.example\nshort a\n\n[2] B\nhttps://b.example\nFirst sentence. y"));
        // The long content is cut back to the sentence end after "Second.", dropping the run of z
        // and adding an ellipsis.
        assertTrue(out, out.endsWith("y. Second. \u2026\n"));
        assertTrue(WebSearchTool.formatResults(new SearchResult("tea", Collections.emptyList(), "none", 1))
                .startsWith("Web search is unavailable right now (no results for \"tea\")."));
    }
}
