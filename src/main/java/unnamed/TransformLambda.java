package unnamed;

import java.util.Map;

/** Kind 17: a header entry as the line "Name: value" of the model editor's header text. */
public final class TransformLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public TransformLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return ((Map.Entry) entry).getKey() + ": " + ((Map.Entry) entry).getValue();
    }
}
