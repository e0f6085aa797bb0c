package unnamed;

/** Stand-in name for kotlin.text.MatchGroup: one group of a match. */
public final class MatchGroup {
    public final kotlin.text.MatchGroup group;

    public MatchGroup(kotlin.text.MatchGroup group) {
        this.group = group;
    }
}
