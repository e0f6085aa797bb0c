package unnamed;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

/** Stand-in name for okhttp3.internal.Util.threadFactory(name, daemon). */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory factory;

    public NamedThreadFactory(String name, boolean daemon) {
        this.factory = Util.threadFactory(name, daemon);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
