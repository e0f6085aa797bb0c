package unnamed;

/** Stand-in name for kotlinx.coroutines.CompletableDeferred; compile-only: ContentChangeObserver. */
public interface CompletionHandler {
    boolean complete(Object value);
}
