package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Adapts a platform back callback to one of two targets chosen by kind.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public final byte kind;
    public final Object target;

    public BackCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Kind 0 wraps an optional ValueGetter and does nothing when it is null; any other
        // kind must hold a PendingAction.
        switch (kind) {
            case 0:
                ValueGetter callback = ((ValueGetter) target);
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                ((PendingAction) target).run();
                return;
        }
    }
}
