package unnamed;

/** Stand-in name for androidx.compose.runtime.CompositionLocalMap; the one class the wrapper is made of (see LocalMap). */
public final class PersistentLocalMap extends ScopeState {
    PersistentLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
