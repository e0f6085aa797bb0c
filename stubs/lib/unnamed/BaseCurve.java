package unnamed;

/** Stand-in name for runtime's change-list Operation (its int and object argument counts); compile-only: Linear, which nothing executes. */
public abstract class BaseCurve {
    public BaseCurve(int ints, int objects, int kind) {
    }

    public void place(DrawScope scope, Modifier modifier, Placer placer, Node node, Frame frame) {
    }
}
