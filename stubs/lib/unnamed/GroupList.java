package unnamed;

import java.util.List;

/** Stand-in name for kotlin.text.MatchResult.groupValues (see MatchGroupValues): each group's text, "" where it did not take part. */
public final class GroupList {
    public final List values;

    public GroupList(List values) {
        this.values = values;
    }

    public Object get(int index) {
        return values.get(index);
    }
}
