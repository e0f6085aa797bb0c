package unnamed;

/** Stand-in name for kotlin.Result.Failure: the failed outcome of runCatching, holding its exception. */
public class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
