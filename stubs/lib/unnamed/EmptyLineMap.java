package unnamed;

/** Stand-in name for the empty alignment-line map (emptyMap()); compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs. */
public final class EmptyLineMap {
    public static final EmptyLineMap INSTANCE = new EmptyLineMap();

    private EmptyLineMap() {
    }
}
