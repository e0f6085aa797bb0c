package unnamed;

import android.view.InputEvent;
import android.view.MotionEvent;

import java.util.List;

/** Stand-in name for androidx.compose.ui.input.pointer.PointerEvent: its changes and the MotionEvent behind them. */
public final class PointerEvent {
    public final List changes;
    /**
     * Kept apart from internalEvent here, while the real class reads motionEvent from its internal
     * event.
     */
    public final MotionEvent motionEvent;
    public final InternalPointerEvent internalEvent;

    public PointerEvent(List changes, MotionEvent motionEvent, InternalPointerEvent internalEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
        this.internalEvent = internalEvent;
    }

    public final InputEvent inputEvent() {
        return motionEvent;
    }
}
