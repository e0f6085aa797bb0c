package unnamed;

/** Stand-in name for androidx.compose.runtime.CompositionLocalMap (see LocalMap). */
public class CompositionLocalMap extends LocalMap {
    CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
