package unnamed;

/** Stand-in name for androidx.compose.ui.Modifier.Companion, the empty modifier (see Modifier). */
public class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final Operation DEFAULT = INSTANCE;

    ModifierCompanion() {
    }
}
