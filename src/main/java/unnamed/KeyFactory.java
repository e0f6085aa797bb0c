package unnamed;

/** The home list's keys: kind 21 keys a project card by its id; 19 and 20 stand for the header and the empty state. */
public final class KeyFactory implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((BuildRecord) item).id;
    }
}
