package unnamed;

/** Stand-in name for kotlin.io.closeFinally (see CloseHelper). */
public final class KDocTags extends CloseHelper {
}
