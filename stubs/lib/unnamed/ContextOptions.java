package unnamed;

/** Stand-in name for the block a runBlocking coroutine runs; only what DefaultValueProvider kind 6 (never built) names. */
public class ContextOptions {
    public ContextOptions(int arity, Object completion, byte kind) {
    }
}
