package unnamed;

/** Stand-in name for kotlin's EmptyList as the copied text measuring passes it for no span or placeholder styles; compile-only: BackgroundTextMeasurer. */
public final class NoItems {
    public static final NoItems INSTANCE = new NoItems();
}
