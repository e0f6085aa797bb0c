package unnamed;

/** Stand-in name for androidx.core's AccessibilityDelegateCompat bridge to the platform delegate; compile-only: AccessibilityDelegateBase, which nothing extends. */
public final class DelegateBridge {
    public DelegateBridge(AccessibilityDelegateBase compat) {
    }
}
