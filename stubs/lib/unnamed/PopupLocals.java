package unnamed;

/** Stand-in name for the popup's composition local holder; compile-only: WindowParams. */
public final class PopupLocals {
    public static ComposeLocalKey localKey;
}
