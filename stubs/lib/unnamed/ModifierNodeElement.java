package unnamed;

/**
 * Stand-in name for androidx.compose.ui.node.ModifierNodeElement as the tree's copied elements
 * extend it. Compile-only: such an element reaches real Compose as the real modifier it copies
 * (see Modifier.unwrap), so its node methods are not called.
 */
public abstract class ModifierNodeElement implements BoolVisitor {
    public ModifierNodeBase create() {
        throw new UnsupportedOperationException("copied modifier element: real Compose creates the node");
    }

    public void update(ModifierNodeBase node) {
        throw new UnsupportedOperationException("copied modifier element: real Compose updates the node");
    }

    /** create and update under the names the tree's NodeElement overrides. */
    public ModifierNodeBase createNode() {
        return create();
    }

    public void updateNode(ModifierNodeBase node) {
        update(node);
    }

    /** The copied elements' other names for create and update; compile-only (EditorStateKey). */
    public ModifierNodeBase createState() {
        return create();
    }

    public void updateState(ModifierNodeBase node) {
        update(node);
    }
}
