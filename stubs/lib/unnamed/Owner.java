package unnamed;

/** Stand-in name for the owner whose job a copied back handler cancels; compile-only: CancelJobHandle, which nothing builds. */
public class Owner {
    public Cancelable job;

    /** The owner's job. */
    public static class Cancelable {
        public void cancel() {
        }
    }

    /** The handle and the closeables ResourceReleaser mode 0 releases; compile-only: ResourceReleaser, which nothing builds. */
    public Handle handle;
    public ViewModelImpl store;

    /** What the owner releases. */
    public interface Handle {
        void release();
    }
}
