package unnamed;

/** Stand-in name for androidx.compose.ui.window.SecureFlagPolicy; compile-only: WindowParams. */
public final class SecureFlagPolicy {
    public static SecureFlagPolicy Inherit, SecureOn;
}
