package unnamed;

/** Stand-in name for androidx.compose.runtime.ScopeUpdateScope; the one class the scope is made of (see ScopeUpdate). */
public final class RestartScope extends RecomposeScope {
    RestartScope() {
    }
}
