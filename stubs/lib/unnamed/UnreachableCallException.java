package unnamed;

/** Stand-in name for kotlin.KotlinNothingValueException: thrown after a call that never returns. */
public final class UnreachableCallException extends RuntimeException {
    public UnreachableCallException() {
    }
}
