package unnamed;

/** Stand-in name for androidx.compose.runtime.CompositionLocalMap (see LocalMap). */
public class ScopeState extends CompositionLocalMap {
    ScopeState(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
