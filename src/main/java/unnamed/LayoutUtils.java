package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * The provider client's base-URL helpers, and (under the same decompiled name) compose ui's pointer interop
 * helpers (toMotionEventScope) and LegacySavedStateHandleController.
 */
public final class LayoutUtils {
    static final Pattern VERSION_SUFFIX = Pattern.compile("/v\\d+[a-z0-9]*$");

    /** The base URL as typed, trimmed and without trailing slashes. */
    public static String normalizeBaseUrl(String baseUrl) {
        return StringUtils.trimEnd(StringUtils.trim(baseUrl).toString(), '/');
    }

    /** True when the last path segment is an API version such as /v1, /v4 or /v1beta. */
    public static boolean hasVersionSuffix(String baseUrl) {
        return VERSION_SUFFIX.matcher(normalizeBaseUrl(baseUrl)).find();
    }

    /** Gemini's API root: the base URL, with /v1beta added when it names no version. */
    public static String geminiBaseUrl(String baseUrl) {
        String base = normalizeBaseUrl(baseUrl);
        return hasVersionSuffix(base) ? base : base + "/v1beta";
    }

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

    // A ViewModel keeps no SavedStateHandle, so there is nothing to attach to the registry.
    public static void attachHandleIfNeeded(ViewModel service, SecretStore registry, LifecycleHandle lifecycle) {
    }

    /** compose ui's toStringAsFixed(1) in the copied Rect's toString; compile-only: Rect2. */
    public static String formatDecimal(float value) {
        return String.valueOf(value);
    }

    /** compose ui's traverseDescendants over a node's children; compile-only: LinkedNode, which nothing builds. */
    public static void traverseDescendants(LinkedNode node, TransferTargetFinder visitor) {
    }

    /** ui's resolveDefaults of a text style; compile-only: BackgroundTextMeasurer, which nothing builds. */
    public static Node resolveStyle(Node style, Callback density) {
        return style;
    }

    /** kotlinx.coroutines' systemProp with its min and max defaulted; compile-only: IoDispatcher. */
    public static int systemProp(int defaultValue, int defaults, String name) {
        return defaultValue;
    }

    /** Intrinsics.areEqual and a copied layout's extent; compile-only: EditorStateKey, FloatMeasureFunction. */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static float computeExtent(PlacementScope layout, boolean vertical, Factor[] factors, float value) {
        return 0f;
    }
}
