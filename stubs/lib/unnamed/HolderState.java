package unnamed;

/** Stand-in name for the holder ResourceReleaser mode 0 checks (primary, secondary); compile-only: ResourceReleaser, which nothing builds. */
public final class HolderState {
    public Object primary;
    public Object secondary;
}
