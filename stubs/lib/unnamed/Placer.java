package unnamed;

/** Stand-in name for runtime's slot writer as a copied change-list operation uses it; compile-only: Linear, which nothing executes. */
public class Placer {
    public Object root;

    public void attach(Object parent, NodeOp op) {
    }

    public void finish() {
    }
}
