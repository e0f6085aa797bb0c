package unnamed;

import java.util.Locale;

/** A new project's name from the request that built it: "Build me a todo list for groceries" gives "Todo list for groceries". */
public final class TitleMaker {
    // The asking words a request starts with.
    public static final RegexPattern pattern = new RegexPattern("(?i)^(please\\s+)?(can you\\s+)?(build|make|create|write|design)\\s+(me\\s+)?(a|an|the|my)?\\s*");

    private TitleMaker() {
    }

    public static String fromText(String text) {
        String line = text == null ? "" : text.trim().split("\n")[0];
        String name = pattern.regex.replaceFirst(line, "").replaceAll("[.!?]+$", "").trim();
        if (name.length() > 40) {
            int space = name.lastIndexOf(' ', 40);
            name = name.substring(0, space > 10 ? space : 40);
        }
        if (name.isEmpty()) {
            return "New app";
        }
        return name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }
}
