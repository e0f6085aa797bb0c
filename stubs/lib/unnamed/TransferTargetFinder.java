package unnamed;

/** Stand-in name for the drag-and-drop node's child search; compile-only: LinkedNode, which nothing builds. */
public final class TransferTargetFinder {
    public TransferTargetFinder(ObjectRef result, LinkedNode node, DragAndDropEvent event) {
    }
}
