package unnamed;

/** Stand-in name for androidx.lifecycle.SavedStateViewModelFactory: the lifecycle and registry it attaches handles with. */
public abstract class SavedStateViewModelFactory implements ServiceFactory {
    public LifecycleHandle lifecycle;
    public SecretStore registry;
}
