package unnamed;

/** Stand-in name for foundation's weight modifier of a Row or Column child (the real one). */
public class LayoutWeight extends Modifier {
    public LayoutWeight(float weight, boolean fill) {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill));
    }
}
