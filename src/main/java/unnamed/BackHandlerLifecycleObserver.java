/*
 * Registers a back callback with the activity's platform back dispatcher once the observed
 * lifecycle reports ON_CREATE. onStateChanged ignores every other event, and the actual
 * registration is done by the registrar passed in.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

public final class BackHandlerLifecycleObserver implements LifecycleObserver {
    public final ComponentActivity activity;
    public final BackCallbackRegistrar backCallback;

    public BackHandlerLifecycleObserver(BackCallbackRegistrar backCallback, ComponentActivity activity) {
        this.backCallback = backCallback;
        this.activity = activity;
    }

    @Override // unnamed.LifecycleObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            // getClass throws NullPointerException when the activity returns no dispatcher, so
            // register is never reached with null.
            onBackInvokedDispatcher.getClass();
            this.backCallback.register(onBackInvokedDispatcher);
        }
    }
}
