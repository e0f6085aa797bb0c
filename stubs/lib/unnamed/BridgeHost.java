package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the lambda PointerInteropFilter hands a cancelled dispatch: the event goes to onTouchEvent. */
public final class BridgeHost implements Function1 {
    public final GestureController controller;
    public final byte kind;

    public BridgeHost(GestureController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object motionEvent) {
        controller.requireSession().invoke(motionEvent);
        return kotlin.Unit.INSTANCE;
    }
}
