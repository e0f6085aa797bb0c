package unnamed;

/** Stand-in name for androidx.compose.ui.Modifier.Node as the tree's copied nodes extend it; compile-only (see ModifierNodeElement). */
public abstract class ModifierNodeBase {
    public ModifierNodeBase node = this;
    public boolean attached;

    public void onDetach() {
    }

    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        return null;
    }
}
