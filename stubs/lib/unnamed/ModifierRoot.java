package unnamed;

/** Stand-in name for androidx.compose.ui.Modifier.Companion, the empty modifier (see Modifier). */
public class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    ModifierRoot() {
    }
}
