package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in name for what a Kotlin `when` throws when no branch matches. */
public final class BranchErrors {
    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
