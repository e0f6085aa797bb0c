package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

/** Stand-in name for RowScope.weight(1f) (the real one). */
public final class RowWeight {
    private RowWeight() {
    }

    public static Modifier fill(Object modifier) {
        return new Modifier(RowScopeInstance.INSTANCE.weight(Modifier.unwrap(modifier), 1f, true));
    }
}
