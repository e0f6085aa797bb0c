package unnamed;

/** Stand-in name for the owner ResourceReleaser mode 0 releases (its handle, its closeables); compile-only: ResourceReleaser, which nothing builds. */
public final class Owner {
    public Handle handle;
    public CloseableStore store;

    /** What the owner releases. */
    public interface Handle {
        void release();
    }
}
