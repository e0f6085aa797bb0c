package unnamed;

/** Stand-in name for foundation's ScrollScope; compile-only: PreviewCollector. */
public interface ScrollingScope {
}
