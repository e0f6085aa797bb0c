package unnamed;

import kotlin.text.MatchResult;

/** Stand-in name for kotlin.text.MatchResult: one regex match; RegexMatch is its other name. */
public class Match {
    public final MatchResult result;

    public Match(MatchResult result) {
        this.result = result;
    }

    public final String value() {
        return this.result.getValue();
    }

    public final IntSpan range() {
        return new IntSpan(this.result.getRange());
    }

    public final MatchGroupValues groupValues() {
        return new MatchGroupValues(this.result.getGroupValues());
    }
}
