package unnamed;

/** Stand-in name for another screen kit's compact-display flag; compile-only: LambdaContent kind 9, the tree's copy of a top bar row, which nothing builds. */
public final class DisplayState {
    public static final SnapshotMutableState compact = StateFactory.mutableStateOf(Boolean.FALSE);
}
