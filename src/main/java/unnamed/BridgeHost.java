package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas handed across to other code, by kind. Kind 8: PointerInteropFilter's cancelled dispatch:
 * the event goes to onTouchEvent. Kind 9: a message the preview page posted to PlinthBridge, handled
 * on the main thread (TaskRunnable kind 8).
 */
public final class BridgeHost implements Function1<Object, Object> {
    public final GestureController controller;
    public final PreviewRenderer renderer;
    public final byte kind;

    public BridgeHost(GestureController controller, byte kind) {
        this.controller = controller;
        this.renderer = null;
        this.kind = kind;
    }

    public BridgeHost(PreviewRenderer renderer, byte kind) {
        this.controller = null;
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 9) {
            renderer.handler.post(new TaskRunnable(renderer, value, (byte) 8));
        } else {
            controller.requireSession().invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
