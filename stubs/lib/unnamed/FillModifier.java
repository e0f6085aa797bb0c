package unnamed;

/** Stand-in name for foundation's fillMaxWidth modifier (see Modifier). */
public class FillModifier extends Modifier {
    FillModifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
