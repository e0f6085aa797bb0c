package unnamed;

/** Stand-in name for an animation spec's shared default; compile-only: DefaultsHolder, which nothing reads. */
public final class DefaultSpec {
    public DefaultSpec(int value) {
    }
}
