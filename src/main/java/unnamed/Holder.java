/*
 * Holds a ScopeHost together with its own observer list and a dirty flag that starts false.
 */
package unnamed;

public final class Holder {
    public boolean dirty = false;
    public final ObserverList observers = new ObserverList();
    public final ScopeHost host;

    public Holder(ScopeHost host) {
        this.host = host;
    }
}
