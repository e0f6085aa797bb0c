package unnamed;

/** Stand-in name for currentCompositeKeyHash, zero-extended to a long so Long.hashCode gives it back. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static long currentHash(Composer composer) {
        return composer.real.getCompoundKeyHash() & 0xFFFFFFFFL;
    }
}
