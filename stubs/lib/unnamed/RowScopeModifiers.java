package unnamed;

/** Stand-in name for RowScope.weight(1f) (see RowWeight). */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static Modifier weightFill(Object modifier) {
        return RowWeight.fill(modifier);
    }
}
