/*
 * Pairs a cancel handler with a kind byte so it can be described for debugging; toString casts the
 * handler by kind, so the stored object must match the kind it was built with.
 */
package unnamed;

/**
 * Holds a cancel handler whose type depends on kind: CallbackFunction for 0, DisposableHandle
 * otherwise.
 */
public final class CancelHandlerHolder implements StatusLabel {
    public final byte kind;
    public final Object handler;

    public CancelHandlerHolder(Object handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object handler = this.handler;
        switch (kind) {
            case 0:
                // The hash printed is of this holder, not of the callback, and the callback is
                // shown by its class name only.
                return "CancelHandler.UserSupplied[" + ((CallbackFunction) handler).getClass().getSimpleName() + "@" + Layouts.identityHash(this) + "]";
            default:
                return "DisposeOnCancel[" + (DisposableHandle) handler + "]";
        }
    }
}
