/*
 * Shared BaseCurve singleton. Its place step attaches a kind-9 NodeOp for the given node to the
 * placer's root and then finishes the placer.
 */
package unnamed;

public final class Linear extends BaseCurve {
    public static final Linear INSTANCE = new Linear(0, 0, 3);

    @Override
    public final void place(DrawScope scope, Modifier modifier, Placer placer, Node node, Frame frame) {
        placer.attach(placer.root, new NodeOp(node, (byte) 9));
        placer.finish();
    }

    public Linear(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
