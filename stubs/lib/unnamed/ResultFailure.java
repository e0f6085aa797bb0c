package unnamed;

/** Stand-in name for kotlin.Result.Failure (see Failure). */
public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
