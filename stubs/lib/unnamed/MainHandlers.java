package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Stand-in name for HandlerCompat.createAsync (the handler Compose's AndroidUiDispatcher posts to). */
public final class MainHandlers {
    public static Handler forLooper(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
