package unnamed;

/** Stand-in name for the value a NodeKey's state holds (its entry); compile-only: ResourceReleaser mode 6, which nothing builds. */
public final class ScopeValue {
    public ScopeEntry entry;
}
