package unnamed;

/**
 * Stand-in names: kotlin.coroutines.CoroutineContext.plus (only what DefaultValueProvider kind 6,
 * never built, names), kotlin.io's closeFinally, and the arrangements the copied selection handle
 * (SizedContentLambda) picks.
 */
public final class ResourceUtils {
    public static final HorizontalArrangement ANIMATED_LAYOUT = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final HorizontalArrangement STATIC_LAYOUT = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd());

    public static Object plus(Object context, Object element) {
        return element;
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
