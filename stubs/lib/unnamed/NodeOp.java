package unnamed;

/** Stand-in name for a copied change-list operation's node action, made by kind; compile-only: Linear, which nothing executes. */
public final class NodeOp {
    public NodeOp(Node node, byte kind) {
    }
}
