/*
 * Holds a Binding and returns it from getDelegate as a LifecycleOwner.
 */
package unnamed;

public final class DelegatingHolder
        implements LifecycleOwner {
    public final Binding delegate;

    public DelegatingHolder(Binding delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Binding getDelegate() {
        return this.delegate;
    }

}
