package unnamed;

/** Stand-in name for foundation's BoxWithConstraintsScopeImpl; compile-only: LambdaContent kind 4 and 5, the tree's copy of BoxWithConstraints' measure block, which nothing builds. */
public final class BoxWithConstraintsScopeImpl {
    public BoxWithConstraintsScopeImpl(SubcomposeScope scope, long constraints) {
    }
}
