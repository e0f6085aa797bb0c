package unnamed;

/** Stand-in name for androidx.compose.ui.window.SecureFlagPolicy; compile-only: WindowParams. */
public final class SecurePolicy {
    public static SecurePolicy Inherit, SecureOn;
}
