package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for the suspend block a gesture node launches; compile-only: ReferenceCallback, which nothing builds. */
public final class NodeLaunchBlock implements Function2<Object, Object, Object> {
    public NodeLaunchBlock(GestureNode node, long position, Continuation2 completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
