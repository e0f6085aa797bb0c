package unnamed;

/** Stand-in name for the copied selection handle's "is the handle visible" lambda; compile-only (see OffsetProvider). */
public final class IconStateSupplier implements Supplier {
    public IconStateSupplier(OffsetProvider state, byte kind) {
    }
}
