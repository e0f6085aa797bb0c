package unnamed;

/** Stand-in name for the key event ShortcutInterceptor gets; compile-only: ShortcutInterceptor, which nothing builds. */
public final class KeyEventInput {
    public boolean isInterrupted() {
        return false;
    }
}
