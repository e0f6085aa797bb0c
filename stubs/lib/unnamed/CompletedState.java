package unnamed;

/** Stand-in name for kotlinx.coroutines' CompletedExceptionally (a coroutine's failure state); only what DefaultValueProvider kind 6 names. */
public class CompletedState {
    public final Throwable exception;

    public CompletedState(Throwable exception) {
        this.exception = exception;
    }
}
