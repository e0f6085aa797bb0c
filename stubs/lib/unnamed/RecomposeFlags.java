package unnamed;

/** Stand-in name for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (the real one). */
public final class RecomposeFlags {
    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
