package unnamed;

/** Stand-in name for kotlin.Result.Failure (see Failure). */
public final class ErrorResult extends Failure {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
