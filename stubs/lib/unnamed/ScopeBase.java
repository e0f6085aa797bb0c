package unnamed;

/** Stand-in name for the scope ResourceReleaser modes 5 to 7 remove children and entries from (CreationExtras extends it); compile-only: ResourceReleaser, which nothing builds. */
public abstract class ScopeBase {
    public java.util.List children;
    public java.util.List entries;
}
