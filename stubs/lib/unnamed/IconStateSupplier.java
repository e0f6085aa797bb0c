package unnamed;

/** Stand-in name for the copied selection handle's "is the handle visible" lambda; compile-only (see IconState). */
public final class IconStateSupplier implements Supplier {
    public IconStateSupplier(IconState state, byte kind) {
    }
}
