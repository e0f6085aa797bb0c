package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: a reason row's click in FeedbackScreens' reason picker hands its option to onSelect. */
public final class ValueCallbackLambda implements Supplier {
    public final Function1 callback;
    public final Object value;
    public final byte kind;

    public ValueCallbackLambda(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
