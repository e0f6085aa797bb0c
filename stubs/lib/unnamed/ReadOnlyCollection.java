package unnamed;

/** Stand-in name for kotlin.collections.AbstractCollection (the read-only collection base); compile-only: ReadOnlyList. */
public abstract class ReadOnlyCollection {
}
