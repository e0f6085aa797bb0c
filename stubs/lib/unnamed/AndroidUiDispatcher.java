package unnamed;

import android.os.Handler;
import android.view.Choreographer;

/** Stand-in name for androidx.compose.ui.platform.AndroidUiDispatcher; only what DefaultValueProvider kind 6 (never built) names. */
public class AndroidUiDispatcher {
    public static final Object COMPANION = new Object();
    public final Object frameClock = new Object();

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
    }
}
