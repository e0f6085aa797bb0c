package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the base of the tree's copied snapshot observers; compile-only: SnapshotObserver, which nothing builds. */
public abstract class ObserverBase {
    public final Object lock = new Object();

    public ObserverBase(byte kind) {
    }

    public abstract void queueRemoval(Tracked target);

    public abstract void flush();

    public abstract Function1 getOrCreate(Tracked target);

    public abstract void remove(ScopeNode node);

    public abstract void reset();
}
