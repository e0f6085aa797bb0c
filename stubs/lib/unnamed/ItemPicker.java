package unnamed;

/** Stand-in name for the receiver of a picker's result callback; compile-only: ActionCallback's first constructor, which nothing calls. */
public interface ItemPicker {
    void onResult(PackageFetcher fetcher, int mode, int count, int value);
}
