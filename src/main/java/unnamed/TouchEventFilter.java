package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class TouchEventFilter {
    public static final InteractionSpec defaultSpec = StreamRegistry.DEFAULT_SPEC;

    // 8194 is InputDevice.SOURCE_MOUSE, 1048584 is InputDevice.SOURCE_TOUCHPAD.
    public static final boolean isTouchInput(PointerEvent pointerEvent) {
        // True only when every change is type 2 or comes from a mouse or touchpad. An empty change
        // list gives true.
        List list = pointerEvent.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((Gesture) list.get(i)).type == 2) {
                continue;
            } else {
                // A null input event counts as neither mouse nor touchpad.
                InputEvent event = pointerEvent.inputEvent();
                if (event != null && event.isFromSource(8194)) {
                    continue;
                } else {
                    InputEvent event2 = pointerEvent.inputEvent();
                    if (!(event2 != null ? event2.isFromSource(1048584) : false)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
