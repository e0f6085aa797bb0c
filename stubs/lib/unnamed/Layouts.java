package unnamed;

/**
 * Stand-in names for Compose layout values and helpers (arrangements, clickable, border,
 * composable lambdas); newContext (kotlinx.coroutines' newCoroutineContext) is only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile.
 */
public final class Layouts {
    private Layouts() {
    }

    public static CoroutineContextImpl newContext(Dependency scope, Object context, boolean newCoroutine) {
        return new CoroutineContextImpl();
    }
}
