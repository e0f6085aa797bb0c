package unnamed;

/** Stand-in name for the local the copied selection handle (ScreenContent) provides its ZoomLimits through; compile-only (see Compositions). */
public final class Locals {
    public static final CompositionLocal PROVIDER = new CompositionLocal();

    private Locals() {
    }
}
