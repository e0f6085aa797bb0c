package unnamed;

/** Stand-in name for animation-core's default spring spec; compile-only: SpringDefaults, which nothing reads. */
public final class SpecFactory {
    public SpecFactory(byte kind) {
    }
}
