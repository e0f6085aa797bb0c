package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory4 {
    @Override
    public final Object create(Object ownerRef, Object context, Object p2, Object p3) {
        // The four arguments are cast in order, so a wrong type or order throws
        // ClassCastException.
        OwnerRef ownerRef2 = (OwnerRef) ownerRef;
        Context context2 = (Context) context;
        BindingHost bindingHost = (BindingHost) p2;
        StateContext stateContext = (StateContext) p3;
        return new ScopedContext(ownerRef2, context2, bindingHost, stateContext);
    }
}
