package unnamed;

/**
 * Stand-in name for androidx.compose.runtime.Composer.Companion.Empty: the one marker that
 * Composer.rememberedValue returns for a slot never written (the real composer's Empty).
 */
public final class ComposerSentinels {
    public static final Sentinel EMPTY = new Sentinel();

    private ComposerSentinels() {
    }
}
