package unnamed;

/** Stand-in name for kotlin.Result.exceptionOrNull over the Failure form of an outcome. */
public final class nj1 {
    public static Throwable a(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
