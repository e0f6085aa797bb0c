package unnamed;

/** Stand-in name for the Applier type a layout node's ReusableComposeNode checks for (the real UiApplier's). */
public final class ComposeNodes {
    public static final Class<?> Applier = androidx.compose.runtime.Applier.class;

    private ComposeNodes() {
    }
}
