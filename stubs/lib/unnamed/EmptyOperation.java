package unnamed;

/** Stand-in name for androidx.compose.ui.Modifier.Companion as the tree's Operation: the empty modifier. */
public final class EmptyOperation implements Operation {
    public static final Operation INSTANCE = new EmptyOperation();

    @Override
    public Object run(Function2 operator, Object initial) {
        return initial;
    }

    @Override
    public boolean accepts(Function1 predicate) {
        return true;
    }
}
