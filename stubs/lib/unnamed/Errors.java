package unnamed;

/** Stand-in name for kotlin's error helpers (NoWhenBranchMatchedException, error(), ...). */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A CompositionLocal read with no value provided and no default. */
    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
