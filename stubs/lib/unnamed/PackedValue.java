package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Offset boxed; compile-only: ReferenceCallback, which nothing builds, and RadioDotDrawer, which nothing calls. */
public final class PackedValue {
    public long packed;
}
