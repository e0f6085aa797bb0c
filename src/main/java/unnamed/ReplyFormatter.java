package unnamed;

import java.util.List;

/** How an earlier assistant reply is told back to the model, and where a preview error points in a file. */
public final class ReplyFormatter {
    // "line:column" in a preview error message, e.g. "Unexpected token (12:4)".
    public static final RegexPattern LOCATION_PATTERN = new RegexPattern("(\\d+):(\\d+)");

    private ReplyFormatter() {
    }

    /** A reply in the blocks of the reply protocol: its plan, the files it wrote and its summary; "" when it has none. */
    public static String describe(String plan, List paths, String summary) {
        StringBuilder text = new StringBuilder();
        if (plan != null && !plan.isBlank()) {
            text.append("<plan>\n").append(plan.trim()).append("\n</plan>\n");
        }
        if (paths != null && !paths.isEmpty()) {
            text.append("Files written: ").append(String.join(", ", paths)).append("\n");
        }
        if (summary != null && !summary.isBlank()) {
            text.append("<summary>\n").append(summary.trim()).append("\n</summary>\n");
        }
        return text.toString().trim();
    }
}
