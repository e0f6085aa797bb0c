package unnamed;

import kotlin.text.MatchResult;

/** Stand-in name for kotlin.text.MatchResult (see Match). */
public final class RegexMatch extends Match {
    public RegexMatch(MatchResult result) {
        super(result);
    }
}
