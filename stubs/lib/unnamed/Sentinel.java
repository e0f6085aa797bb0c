package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer.Empty (see ComposerSentinels). */
public class Sentinel extends EmptyMarker {
    Sentinel() {
    }
}
