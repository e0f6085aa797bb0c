package unnamed;

/** Stand-in name for kotlin's lazy(initializer); compile-only: LazyFlags, which nothing builds. */
public final class LazyValues {
    public static LazyValue create(FlagReader reader) {
        return null;
    }
}
