package unnamed;

/** Stand-in name for androidx.compose.runtime.CompositionLocalMap: wraps the real map. */
public class LocalMap {
    public final androidx.compose.runtime.CompositionLocalMap real;

    LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }
}
