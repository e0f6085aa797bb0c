package unnamed;

import androidx.compose.material3.ButtonKt;

/**
 * Stand-in names for material3's TextButton (button and dialog, the real one; a call passes
 * onClick, modifier, enabled, shape, colors, border and its content, and the "$default" mask is the
 * real one's: 510, everything but onClick and content), kotlin.coroutines.CoroutineContext.plus
 * (only what DefaultValueProvider kind 6, never built, names), kotlin.io's closeFinally, and the
 * arrangements the copied selection handle (SizedContentLambda) picks.
 */
public final class ResourceUtils {
    public static final HorizontalArrangement ANIMATED_LAYOUT = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final HorizontalArrangement STATIC_LAYOUT = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd());

    public static Object plus(Object context, Object element) {
        return element;
    }

    @SuppressWarnings("unchecked")
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, Modifier.unwrap(modifier), (defaults & 4) != 0 || enabled, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(content), composer.real, 0, (defaults & 0x6) | 0x1F8);
        composer.refresh();
    }

    public static void dialog(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Whether a drag-and-drop node's bounds hold the position; compile-only: LinkedNode, which nothing builds. */
    public static boolean containsPosition(LinkedNode node, long position) {
        return false;
    }

    /** kotlin.coroutines' resumeCancellableWith; compile-only: LaunchedJob. */
    public static void startCoroutine(Object continuation, Object value) {
    }
}
