/*
 * Adapts a four-argument function call into a ScopedContext. The untyped arguments are cast in
 * order to OwnerRef, Context, BindingHost and StateContext and passed to its constructor, so a
 * wrong argument type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function4;

public final class ContextFactory implements Function4 {
    @Override
    public final Object invoke(Object ownerArg, Object contextArg, Object hostArg, Object stateArg) {
        OwnerRef ownerRef = (OwnerRef) ownerArg;
        Context context = (Context) contextArg;
        BindingHost bindingHost = (BindingHost) hostArg;
        StateContext stateContext = (StateContext) stateArg;
        return new ScopedContext(ownerRef, context, bindingHost, stateContext);
    }
}
