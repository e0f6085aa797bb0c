package unnamed;

/** Stand-in name for the inlined SetCompositeKeyHash update of a layout node. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, SetterKey setter, Composer same) {
        SetterKey.set(setter, composer, hash);
    }
}
