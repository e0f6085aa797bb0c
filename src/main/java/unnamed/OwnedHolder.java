/*
 * Stores a NodeModifier owner and a kind byte for use as a BoolVisitor.
 */
package unnamed;

public final class OwnedHolder
        implements BoolVisitor {

    public final byte kind;
    public final NodeModifier owner;

    public OwnedHolder(NodeModifier owner,byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
