package unnamed;

/** Stand-in name for kotlinx.coroutines' CompletedExceptionally, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public class CompletedState {
    public final Throwable exception;

    public CompletedState(Throwable exception) {
        this.exception = exception;
    }
}
