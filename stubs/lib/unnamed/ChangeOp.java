package unnamed;

/** Stand-in name for runtime's operations; compile-only: LambdaContent kind 19, the tree's copy of ReusableContentHost, which nothing builds. */
public final class ChangeOp {
    public static final ChangeOp DEACTIVATE = new ChangeOp();
}
