package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for foundation's DragAndDropTarget node as a copied traversal visits it; compile-only: DragTargetHandler, which nothing builds. */
public class DragDropNode {
    public boolean attached;
    public Object selfReference;
    // The node's start callback: the start event to its target, or null when it takes none.
    public Function1 onStart;
}
