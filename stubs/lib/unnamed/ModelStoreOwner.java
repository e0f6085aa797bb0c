package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModelStoreOwner; compile-only: Lock. */
public interface ModelStoreOwner {
}
