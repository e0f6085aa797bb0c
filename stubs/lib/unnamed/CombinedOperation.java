package unnamed;

/** Stand-in name for androidx.compose.ui.CombinedModifier: outer then inner. */
public final class CombinedOperation implements Operation {
    public final Operation outer;
    public final Operation inner;

    public CombinedOperation(Operation outer, Operation inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object run(Function2 operator, Object initial) {
        return inner.run(operator, outer.run(operator, initial));
    }

    @Override
    public boolean accepts(Function1 predicate) {
        return outer.accepts(predicate) && inner.accepts(predicate);
    }
}
