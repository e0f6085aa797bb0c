package unnamed;

/** Stand-in name for the exception the copied fling code throws when the fling is cancelled; compile-only: ScalarAnimator, which nothing builds. */
public final class CancelledException extends RuntimeException {
    public CancelledException(String message, byte kind) {
        super(message);
    }
}
