package unnamed;

/** Stand-in name for androidx.lifecycle.LifecycleOwner (its lifecycle as delegate); compile-only: DelegatingHolder. */
public interface BindingHolder {
    Binding getDelegate();
}
