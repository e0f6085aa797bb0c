package unnamed;

import kotlin.text.MatchGroupCollection;

/** Stand-in name for kotlin.text.MatchGroupCollection: a match's groups, null where a group did not take part. */
public final class MatchGroups {
    public final MatchGroupCollection groups;

    public MatchGroups(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public MatchGroup get(int index) {
        kotlin.text.MatchGroup group = this.groups.get(index);
        return group == null ? null : new MatchGroup(group);
    }
}
