package unnamed;

/** Stand-in name for kotlinx.coroutines.CoroutineScope (GlobalScope as INSTANCE); only what DefaultValueProvider kind 6 (never built) names. */
public interface CoroutineScope {
    CoroutineScope INSTANCE = new CoroutineScope() {
    };
}
