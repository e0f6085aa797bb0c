package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Stand-in name for kotlin.text.Regex. Matches come back as Match. */
public class RegexPattern {
    public final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** A pattern with java.util.regex.Pattern flags. */
    public RegexPattern(String pattern, int flags) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
    }

    public static Match find(RegexPattern pattern, String input) {
        MatchResult result = pattern.regex.find(input, 0);
        return result == null ? null : new Match(result);
    }

    public static MapRecordsSequence findAll(RegexPattern pattern, CharSequence input) {
        return new MapRecordsSequence(SequencesKt.map(pattern.regex.findAll(input, 0), result -> new Match(result)));
    }

    public final boolean matches(String input) {
        return this.regex.matches(input);
    }

    /** Replaces each match with what transform returns for its kotlin.text.MatchResult. */
    public final String replace(String input, Function1 transform) {
        return this.regex.replace(input, transform);
    }
}
