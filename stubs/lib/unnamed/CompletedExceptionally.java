package unnamed;

/** Stand-in name for kotlinx.coroutines' CompletedExceptionally (a coroutine's failure state); only what DefaultValueProvider kind 6 names. */
public class CompletedExceptionally {
    public final Throwable exception;

    public CompletedExceptionally(Throwable exception) {
        this.exception = exception;
    }
}
