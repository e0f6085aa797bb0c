package unnamed;

/** Stand-in name for androidx.compose.runtime.ScopeUpdateScope (see ScopeUpdate). */
public class RecomposeScope extends ScopeUpdate {
    RecomposeScope() {
    }
}
