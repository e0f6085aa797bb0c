package unnamed;

/** Stand-in name for kotlinx.coroutines' DefaultScheduler; only what DefaultValueProvider kind 6 (never built) names. */
public class DefaultScheduler extends CoroutineContext {
}
