package unnamed;

/** Stand-in name for what Lock.update takes; compile-only: Lock. */
public final class LayoutTarget {
}
