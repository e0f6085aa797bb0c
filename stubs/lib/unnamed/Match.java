package unnamed;

import kotlin.text.MatchResult;

/** Stand-in name for kotlin.text.MatchResult: one regex match. */
public class Match {
    public final MatchResult result;
    public final MatchGroups groups;

    public Match(MatchResult result) {
        this.result = result;
        this.groups = new MatchGroups(result.getGroups());
    }

    public final String value() {
        return this.result.getValue();
    }

    public final String getValue() {
        return this.result.getValue();
    }

    public final IntSpan range() {
        return new IntSpan(this.result.getRange());
    }

    public final IntSpan getRange() {
        return new IntSpan(this.result.getRange());
    }

    public final java.util.List getGroupValues() {
        return this.result.getGroupValues();
    }

    /**
     * Built from the group texts, unlike Kotlin's groups, whose entries are MatchGroup objects or
     * null.
     */
    public final GroupList groups() {
        return new GroupList(this.result.getGroupValues());
    }

    public final MatchGroupValues groupValues() {
        return new MatchGroupValues(this.result.getGroupValues());
    }
}
