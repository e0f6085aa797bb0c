/*
 * Runs startup work for a Context in two steps: mode 0 only queues a mode-1 copy of itself on a
 * new background executor, and any other mode calls Equality.performStartup directly with a fresh
 * StartupHandler.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final Context context;
    public final byte mode;

    public StartupTask(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        Context con = this.context;
        switch (this.mode) {
            case 0:
                // Hands the actual work to a single background thread
                ThreadPoolExecutor executor = new ThreadPoolExecutor(
                        0,
                        1,
                        0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>()
                );
                // A new one-thread executor is made on each mode-0 run; with zero core threads and
                // zero keep-alive, its worker can exit once the queue is empty.
                executor.execute(new StartupTask(con, (byte) 1));
                return;
            default:
                // Runs on the executor thread when reached through mode 0, so the caller is not
                // blocked.
                Equality.performStartup(con, new StartupHandler(), Equality.DEFAULT_LISTENER, false);
        }
    }
}
