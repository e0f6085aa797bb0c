/*
 * Function-reference object for ViewParent.getParent, shared through the singleton INSTANCE;
 * invoke casts its single argument to ViewParent and returns its parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends FunctionReferenceBase implements Continuation {
    /**
     * Arguments describe a one-parameter reference owned by ViewParent, with its name and JVM
     * signature and flags 0.
     */
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object view) {
        return ((ViewParent) view).getParent();
    }

    public ParentGetter(int parameterCount, Class<?> owner, String name, String signature, int flags) {
        super(parameterCount, owner, name, signature, flags);
    }
}
