package unnamed;

/** Stand-in name for ui's FocusTargetNode; compile-only: ShortcutInterceptor, which nothing builds. */
public final class FocusTargetNode {
}
