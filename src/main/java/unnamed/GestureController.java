/*
 * Keeps a PointerState linked back to this controller and a touch session that must be assigned
 * before requireSession is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GestureController implements BoolVisitor {

    public final PointerState pointerState;
    public TouchSession touchSession;

    public RequestDisallowInterceptTouchEvent changeListener;

    /**
     * Returns the stored session, or reports onTouchEvent as uninitialized when none is set.
     */
    public final Function1 requireSession() {
        TouchSession session = this.touchSession;
        if (session != null) {
            return session;
        }
        // always throws for an unset property
        RuntimeChecks.throwUninitialized("onTouchEvent");
        throw null;
    }

    {
        // The initializer runs before any constructor body, so pointerState starts in Unknown with
        // its controller already set.
        PointerState pointerState = new PointerState();
        pointerState.controller = this;
        pointerState.state = DispatchToViewState.Unknown;
        this.pointerState = pointerState;
    }

    public boolean pressed;
}
