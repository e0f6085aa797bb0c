package unnamed;

/** Stand-in name for androidx.compose.ui.Modifier.Companion, the empty modifier (see Modifier). */
public class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    EmptyModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
