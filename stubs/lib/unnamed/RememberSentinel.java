package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer.Companion.Empty (see ComposerSentinels). */
public final class RememberSentinel {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;

    private RememberSentinel() {
    }
}
