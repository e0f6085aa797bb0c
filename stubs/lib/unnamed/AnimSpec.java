package unnamed;

/** Stand-in name for a shared animation spec built by kind; compile-only: SpringSpecs, which nothing reads. */
public final class AnimSpec {
    public AnimSpec(byte kind) {
    }
}
