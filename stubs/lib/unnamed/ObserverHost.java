package unnamed;

/** Stand-in name for what ResourceReleaser mode 2 removes an observer from; compile-only: ResourceReleaser, which nothing builds. */
public final class ObserverHost {
    public java.util.List observers;
}
