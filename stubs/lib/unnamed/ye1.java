package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in name for the NoWhenBranchMatchedException of an exhaustive Kotlin when. */
public final class ye1 {
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
