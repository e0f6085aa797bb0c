package unnamed;

/** Stand-in name for the lambda that reads one can-scroll flag (kind 0 forward, 1 backward); compile-only: LazyFlags, which nothing builds. */
public final class FlagReader {
    public FlagReader(FlagSource source, byte kind) {
    }
}
