package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer.Empty, the never-written slot marker (see ComposerSentinels). */
public class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
