package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Offset boxed; compile-only: RadioDotDrawer, which nothing calls. */
public final class PointValue {
    public long packed;
}
