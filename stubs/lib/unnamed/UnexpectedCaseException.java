package unnamed;

/** Stand-in name for kotlin.NoWhenBranchMatchedException (the real one). */
public final class UnexpectedCaseException extends kotlin.NoWhenBranchMatchedException {
}
