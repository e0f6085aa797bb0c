package unnamed;

/** Stand-in name for ui's TraversableNode.Companion.TraverseDescendantsAction; compile-only: DragTargetHandler, which nothing builds. */
public final class TraversalAction {
    public static final TraversalAction ContinueTraversal = new TraversalAction();
    public static final TraversalAction SkipSubtreeAndContinueTraversal = new TraversalAction();
    public static final TraversalAction CancelTraversal = new TraversalAction();
}
