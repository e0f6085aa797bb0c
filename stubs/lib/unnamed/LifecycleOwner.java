package unnamed;

/** Stand-in name for androidx.lifecycle.LifecycleOwner (its lifecycle as delegate); compile-only: DelegatingHolder. */
public interface LifecycleOwner {
    Binding getDelegate();
}
