package unnamed;

/** Stand-in name for an entry of a ScopeBase; compile-only: ResourceReleaser modes 6 and 7, which nothing builds. */
public final class ScopeEntry {
}
