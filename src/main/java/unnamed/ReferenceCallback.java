/*
 * Two-argument callback bound to a receiver, with its behavior picked by mode. Mode 0 renders a
 * ComposableBlock, passing the changed flags before the composer. Mode 1 and every other mode
 * launch a NodeLaunchBlock on the gesture node's delegate coroutine scope, using the first
 * argument's packed value. They differ only in the block's mode, 2 or 3, and ignore the second
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReferenceCallback extends BoundReference implements Function2<Object, Object, Object> {
    public final byte mode;

    public ReferenceCallback(int arity, Object target, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, target, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composerOrPosition, Object changed) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (mode) {
            case 0:
                ComposeContext composer = (ComposeContext) composerOrPosition;
                // The second argument must be a Number; its int value becomes the changed flags.
                int changedFlags = ((Number) changed).intValue();
                ((ComposableBlock) target).render(changedFlags, composer);
                return unit;
            case 1:
                GestureNode gestureNode = (GestureNode) target;
                ProfileFormat.launch(gestureNode.delegate.coroutineScope(), null, new NodeLaunchBlock(gestureNode, ((PackedValue) composerOrPosition).packed, (Continuation2) null, (byte) 2), 3);
                return unit;
            default:
                GestureNode node = (GestureNode) target;
                ProfileFormat.launch(node.delegate.coroutineScope(), null, new NodeLaunchBlock(node, ((PackedValue) composerOrPosition).packed, (Continuation2) null, (byte) 3), 3);
                return unit;
        }
    }
}
