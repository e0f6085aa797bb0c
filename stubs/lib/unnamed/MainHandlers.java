package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in name for androidx.core.os.HandlerCompat.createAsync (the real one). */
public final class MainHandlers {
    private MainHandlers() {
    }

    public static Handler forLooper(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
