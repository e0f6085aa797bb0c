/*
 * Decides whether a pointer event comes from a mouse or touchpad. Every change must either be of
 * type 2 or come from an event whose InputEvent reports one of the two sources. An empty change
 * list yields true, and a null InputEvent fails any change that is not of type 2.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class TouchEventFilter {
    public static final InteractionSpec defaultSpec = StreamRegistry.DEFAULT_SPEC;

    // 8194 is InputDevice.SOURCE_MOUSE, 1048584 is InputDevice.SOURCE_TOUCHPAD.
    public static final boolean isMouseOrTouchpad(PointerEvent pointerEvent) {
        List changes = pointerEvent.changes;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            if (((PointerInputChange) changes.get(i)).type == 2) {
                continue;
            } else {
                InputEvent mouseEvent = pointerEvent.inputEvent();
                if (mouseEvent != null && mouseEvent.isFromSource(8194)) {
                    continue;
                } else {
                    InputEvent touchpadEvent = pointerEvent.inputEvent();
                    if (!(touchpadEvent != null ? touchpadEvent.isFromSource(1048584) : false)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
