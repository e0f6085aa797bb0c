package unnamed;

import java.util.Map;

/** Files recovered from a reply by FenceParser; kind says how: "fences", "html" (a single page) or "component". */
public final class ParseResult {
    public final String kind;
    public final Map files;

    public ParseResult(String kind, Map files) {
        this.kind = kind;
        this.files = files;
    }
}
