package unnamed;

/** Stand-in name for foundation's DragAndDropTarget node as a copied traversal visits it; compile-only: DragTargetHandler, which nothing builds. */
public class DragDropNode {
    public boolean attached;
    public Object selfReference;
}
