package unnamed;

/** Stand-in name for kotlin.Result.Failure (see Failure). */
public final class FailedResult extends Failure {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
