/*
 * Modifier element that carries a key, a scope and a config into a TransitionMeasure node.
 * createNode builds a node from the three values. updateNode copies them onto an existing node's
 * cache, keyProvider and owner fields, so that node is reused with the new values. equals and
 * hashCode cover the same three values, and the key may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement<S> extends ModifierNodeElement {

    public final NodeKey key;
    public final ValueState scope;
    public final NodeConfig config;

    public NodeElement(final NodeKey key, final ValueState scope, final NodeConfig config) {
        this.key = key;
        this.scope = scope;
        this.config = config;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality looks at key, scope and config, as hashCode does.
        if (o instanceof NodeElement other) {
            if (Intrinsics.areEqual(other.key, key) && other.scope.equals(scope) && other.config.equals(config)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ModifierNodeBase createNode() {
        final ValueState scope = this.scope;
        final NodeConfig config = this.config;
        final NodeKey key = this.key;

        return new TransitionMeasure(key, scope, config);
    }

    @Override
    public final void updateNode(final ModifierNodeBase node) {
        // The node must be one created by createNode, or the cast throws ClassCastException.
        final TransitionMeasure measure = (TransitionMeasure) node;

        measure.cache = this.key;
        measure.keyProvider = this.scope;
        measure.owner = this.config;
    }

    @Override
    public final int hashCode() {
        // The hash is (config * 31 + key) * 31 + scope, with 0 for a null key; hashes 1, 2 and 3
        // give 1026.
        final int configKeyHash = (this.config.hashCode() * 31 + (key != null ? key.hashCode() : 0)) * 31;
        return scope.hashCode() + configKeyHash;
    }
}
