package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer.Companion.Empty (see ComposerSentinels). */
public final class ComposerDefaults {
    public static final Sentinel EMPTY = ComposerSentinels.EMPTY;
    public static final EmptyMarker empty = ComposerSentinels.EMPTY;

    private ComposerDefaults() {
    }
}
