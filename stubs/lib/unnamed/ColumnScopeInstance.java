package unnamed;

/** Stand-in name for foundation's ColumnScopeInstance (the real one), the receiver of Column content. */
public final class ColumnScopeInstance {
    public static final androidx.compose.foundation.layout.ColumnScopeInstance COMPANION = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private ColumnScopeInstance() {
    }
}
