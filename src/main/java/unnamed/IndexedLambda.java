package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 22: a requested key by its name, as the follow-up request lists them. */
public final class IndexedLambda implements Function1<Object, Object> {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((KeyInput) item).name;
    }
}
