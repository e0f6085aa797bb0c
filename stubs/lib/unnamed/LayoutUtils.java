package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/** Stand-in name for compose ui's pointer interop helpers (toMotionEventScope) and LegacySavedStateHandleController. */
public final class LayoutUtils {
    /**
     * Hands the event's MotionEvent, moved into the view's coordinates (positionInRoot is a packed
     * Offset), to block; cancel sends it as ACTION_CANCEL. The event is put back afterwards.
     */
    public static void dispatchToView(PointerEvent event, long positionInRoot, Function1 block, boolean cancel) {
        MotionEvent motionEvent = event.motionEvent;
        int action = motionEvent.getAction();
        float dx = -Float.intBitsToFloat((int) (positionInRoot >> 32));
        float dy = -Float.intBitsToFloat((int) positionInRoot);
        if (cancel) {
            motionEvent.setAction(MotionEvent.ACTION_CANCEL);
        }
        motionEvent.offsetLocation(dx, dy);
        block.invoke(motionEvent);
        motionEvent.offsetLocation(-dx, -dy);
        motionEvent.setAction(action);
    }

    // A Service keeps no SavedStateHandle, so there is nothing to attach to the registry.
    public static void attachHandleIfNeeded(Service service, SecretStore registry, LifecycleHandle lifecycle) {
    }
}
