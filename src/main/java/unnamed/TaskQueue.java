/*
 * Holds a lock, a pending list and a ready flag, which starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public boolean ready;

    public final Object lock;

    public final ArrayList pending;

    public TaskQueue(final Executor executor, final Callback2 scope) {
        // Throws NullPointerException when executor is null.
        executor.getClass();

        lock = new Object();
        pending = new ArrayList();
    }
}
