package unnamed;

/** Stand-in name for foundation's RowScopeInstance (the real one), the receiver of Row content. */
public final class RowScopeInstance {
    public static final androidx.compose.foundation.layout.RowScopeInstance INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeInstance() {
    }
}
