package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.drawscope.Fill; compile-only: RadioDotDrawer, which nothing calls. */
public final class Fill {
    public static final Fill INSTANCE = new Fill();
}
