package unnamed;

/** Stand-in name for the key handler a focus shortcut runs; compile-only: ShortcutInterceptor, which nothing builds. */
public final class KeyHandler {
}
