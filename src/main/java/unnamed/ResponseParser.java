package unnamed;

import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Where a project's files read a saved key: window.plinthSecret("NAME"). */
public final class ResponseParser {
    public static final RegexPattern SECRET_PATTERN = new RegexPattern("plinthSecret\\(\\s*[\"'`]([A-Za-z0-9_.-]+)[\"'`]\\s*\\)");

    private ResponseParser() {
    }

    /** The key names the files read, sorted. */
    public static Iterable secretReferences(Map files) {
        TreeSet names = new TreeSet();
        Pattern pattern = SECRET_PATTERN.regex.toPattern();
        for (Object content : files.values()) {
            Matcher matcher = pattern.matcher((String) content);
            while (matcher.find()) {
                names.add(matcher.group(1));
            }
        }
        return names;
    }
}
