package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in name for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (the real one). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
