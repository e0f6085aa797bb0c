package unnamed;

/** Stand-in name for ui's Owner (AndroidComposeView) as ShortcutInterceptor reads its focus owner; compile-only: ShortcutInterceptor, which nothing builds. */
public final class ComposeHost {
    public Object getFocusOwner() {
        return null;
    }
}
