package unnamed;

/** Stand-in name for androidx.compose.ui.CombinedModifier: outer then inner. */
public final class CombinedOperation extends Modifier {
    public CombinedOperation(Operation outer, Operation inner) {
        super(Modifier.unwrap(outer).then(Modifier.unwrap(inner)));
    }
}
