package unnamed;

import java.util.concurrent.ThreadFactory;

/** Threads for web searches; daemons, so a search left running never keeps the process alive. */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "web-search");
        thread.setDaemon(true);
        return thread;
    }
}
