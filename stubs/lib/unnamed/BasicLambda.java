package unnamed;

/** Stand-in name for an empty placement block of a measure policy; compile-only: the tree's copy of BoxMeasurePolicy is handed to real Compose as the real policy (see SetterKey), so its measure code never runs. */
public final class BasicLambda {
    public final byte kind;

    public BasicLambda(byte kind) {
        this.kind = kind;
    }
}
