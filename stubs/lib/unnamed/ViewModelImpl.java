package unnamed;

/** Stand-in name for lifecycle's ViewModelImpl (its closeables and clear callbacks); compile-only: ResourceReleaser mode 0, which nothing builds. */
public final class ViewModelImpl {
    public java.util.ArrayList callbacks;
    public java.util.concurrent.CopyOnWriteArrayList closeables;
}
