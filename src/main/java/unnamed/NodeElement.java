package unnamed;

/**
 * Element that builds a TransitionMeasure node from key, scope and config and later refreshes an
 * existing node with them.
 */
final class NodeElement<S> extends ElementBase {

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
        if (o instanceof NodeElement nodeElement1) {
            if (Equality.areEqual(nodeElement1.key, key) && nodeElement1.scope.equals(scope) && nodeElement1.config.equals(config)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ModifierNodeBase createNode() {
        final ValueState scope1 = this.scope;
        final NodeConfig config1 = this.config;
        final NodeKey key1 = this.key;

        return new TransitionMeasure(key1, scope1, config1);
    }

    @Override
    public final void updateNode(final ModifierNodeBase node) {
        // Only TransitionMeasure nodes are accepted, and the cast throws for any other type. Key
        // goes to cache, scope to keyProvider and config to owner.
        final TransitionMeasure transitionMeasure1 = (TransitionMeasure) node;

        transitionMeasure1.cache = this.key;
        transitionMeasure1.keyProvider = this.scope;
        transitionMeasure1.owner = this.config;
    }

    @Override
    public final int hashCode() {
        // A null key adds 0 to the hash.
        final int i = (this.config.hashCode() * 31 + (key != null ? key.hashCode() : 0)) * 31;
        return scope.hashCode() + i;
    }
}
