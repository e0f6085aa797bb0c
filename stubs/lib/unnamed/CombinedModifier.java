package unnamed;

/** Stand-in name for androidx.compose.ui.CombinedModifier: outer then inner (the real modifiers chained). */
public final class CombinedModifier extends Modifier {
    public final Operation outer;
    public final Operation inner;

    public CombinedModifier(Operation outer, Operation inner) {
        super(Modifier.unwrap(outer).then(Modifier.unwrap(inner)));
        this.outer = outer;
        this.inner = inner;
    }
}
