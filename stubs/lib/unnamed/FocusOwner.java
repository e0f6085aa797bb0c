package unnamed;

/** Stand-in name for ui's FocusOwner; compile-only: ShortcutInterceptor, which nothing builds. */
public final class FocusOwner {
    public FocusTargetNode activeFocus() {
        return null;
    }
}
