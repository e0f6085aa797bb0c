package unnamed;

/** Stand-in name for ui's DragAndDropEvent; compile-only: LinkedNode, which nothing builds. */
public final class DragAndDropEvent {
}
