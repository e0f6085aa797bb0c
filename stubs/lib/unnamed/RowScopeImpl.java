package unnamed;

/** Stand-in name for foundation's RowScopeInstance (the real one). */
public final class RowScopeImpl {
    public static final androidx.compose.foundation.layout.RowScopeInstance INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
