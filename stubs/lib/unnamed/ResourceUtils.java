package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext.plus; only what DefaultValueProvider kind 6 (never built) names. */
public final class ResourceUtils {
    public static Object plus(Object context, Object element) {
        return element;
    }
}
