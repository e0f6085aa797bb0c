package unnamed;

/** Stand-in names: kotlin.coroutines.CoroutineContext.plus (only what DefaultValueProvider kind 6, never built, names) and kotlin.io's closeFinally. */
public final class ResourceUtils {
    public static Object plus(Object context, Object element) {
        return element;
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
