package unnamed;

import java.util.regex.Pattern;

/** The inline markdown a chat reply's text may hold: **bold** (group 1) and `code` (group 2). */
public final class InlineRule {
    public final Pattern pattern;

    public InlineRule(Pattern pattern) {
        this.pattern = pattern;
    }
}
