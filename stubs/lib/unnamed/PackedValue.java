package unnamed;

/** Stand-in name for androidx.compose.ui.geometry.Offset boxed; compile-only: ReferenceCallback, which nothing builds. */
public final class PackedValue {
    public long packed;
}
