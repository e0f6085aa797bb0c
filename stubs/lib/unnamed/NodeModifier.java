package unnamed;

/** Stand-in name for the node the tree's OwnedHolder keeps; compile-only: OwnedHolder, which nothing builds. */
public interface NodeModifier {
}
