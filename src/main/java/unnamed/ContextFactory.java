package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory4 {
    @Override
    public final Object create(Object ownerArg, Object contextArg, Object hostArg, Object stateArg) {
        // The four arguments are cast in order, so a wrong type or order throws
        // ClassCastException.
        OwnerRef ownerRef = (OwnerRef) ownerArg;
        Context context = (Context) contextArg;
        BindingHost bindingHost = (BindingHost) hostArg;
        StateContext stateContext = (StateContext) stateArg;
        return new ScopedContext(ownerRef, context, bindingHost, stateContext);
    }
}
