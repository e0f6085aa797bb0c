package unnamed;

/** Stand-in name for kotlin.Result.Failure (see Failure). */
public final class mj1 extends Failure {
    public mj1(Throwable exception) {
        super(exception);
    }
}
