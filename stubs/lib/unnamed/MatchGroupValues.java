package unnamed;

import java.util.List;

/** Stand-in name for kotlin.text.MatchResult.groupValues: each group's text, "" where a group did not take part. */
public final class MatchGroupValues {
    public final List values;

    public MatchGroupValues(List values) {
        this.values = values;
    }

    public Object get(int index) {
        return this.values.get(index);
    }
}
