package unnamed;

/** Stand-in name for the suspend block a gesture node launches; compile-only: ReferenceCallback, which nothing builds. */
public final class NodeLaunchBlock implements TwoArgFunction {
    public NodeLaunchBlock(GestureNode node, long position, Continuation2 completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
