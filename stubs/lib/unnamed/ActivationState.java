package unnamed;

/** Stand-in name for a composable that can be deactivated (its active flag); compile-only: LambdaContent kind 19, the tree's copy of ReusableContentHost, which nothing builds. */
public final class ActivationState {
    public SnapshotMutableState active;
}
