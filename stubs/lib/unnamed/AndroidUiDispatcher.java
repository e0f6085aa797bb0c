package unnamed;

import android.os.Handler;
import android.view.Choreographer;

/** Stand-in name for androidx.compose.ui.platform.AndroidUiDispatcher, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class AndroidUiDispatcher extends ContextElementKey {
    public static final Object COMPANION = new Object();
    public final EventLoop frameClock = new EventLoop();

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
    }
}
