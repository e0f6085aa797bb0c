package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer (see Composer: the same wrapper). */
public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
