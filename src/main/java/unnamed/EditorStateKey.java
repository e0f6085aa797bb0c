/*
 * Element that creates and updates an `EditorState` node from a `Node` plus a line and column
 * index. `equals` and `hashCode` use those same three values. `createState` copies them into a
 * fresh node. `updateState` refreshes an existing node only when one of them differs. When
 * something differs, it rebuilds the resolved layout, marks the node dirty and invalidates it.
 */
package unnamed;

final class EditorStateKey extends ModifierNodeElement {
    public final Node key;
    public final int lineIndex;
    public final int columnIndex;

    public EditorStateKey(Node key, int lineIndex, int columnIndex) {
        this.key = key;
        this.lineIndex = lineIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final boolean equals(Object other) {
        // Keys match via `LayoutUtils.areEqual` and both indices must be equal.
        if (this != other) {
            if (other instanceof EditorStateKey) {
                EditorStateKey otherKey = (EditorStateKey) other;
                if (LayoutUtils.areEqual(this.key, otherKey.key) && this.lineIndex == otherKey.lineIndex && this.columnIndex == otherKey.columnIndex) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final ModifierNodeBase createState() {
        EditorState state = new EditorState();
        state.key = this.key;
        state.lineIndex = this.lineIndex;
        state.columnIndex = this.columnIndex;
        // The cached sizes start at -1 for a fresh node.
        state.cachedWidth = -1;
        state.cachedHeight = -1;
        return state;
    }

    @Override
    public final void updateState(ModifierNodeBase node) {
        EditorState state = (EditorState) node;
        // Skips all work when nothing changed, so an identical element leaves the node's layout
        // and dirty flag alone.
        if (!LayoutUtils.areEqual(state.key, this.key) || state.lineIndex != this.lineIndex || state.columnIndex != this.columnIndex) {
            state.key = this.key;
            state.lineIndex = this.lineIndex;
            state.columnIndex = this.columnIndex;
            // Resolves using the node's current layout direction; the old layout is discarded.
            state.layout = StyleResolver.resolve(this.key, Layouts.nodeOf(state).layoutDirection);
            state.dirty = true;
            AbstractValue.invalidate(state);
        }

    }

    @Override
    public final int hashCode() {
        // Combines the same three values as `equals` with the factor 31, keeping equal elements'
        // hashes equal.
        int result = this.key.hashCode();
        result = result * 31 + this.lineIndex;
        result = result * 31 + this.columnIndex;
        return result;
    }
}
