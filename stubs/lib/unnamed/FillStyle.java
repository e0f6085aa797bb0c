package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.drawscope.Fill; compile-only: RadioDotDrawer, which nothing calls. */
public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
