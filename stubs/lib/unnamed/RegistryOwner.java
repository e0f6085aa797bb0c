package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModelStoreOwner. */
public interface RegistryOwner {
    ViewModelStore registry();
}
