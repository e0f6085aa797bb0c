package unnamed;

/** Stand-in name for kotlinx.coroutines.CompletableDeferred; compile-only: ContentChangeObserver. */
public interface CompletableDeferred {
    boolean complete(Object value);
}
