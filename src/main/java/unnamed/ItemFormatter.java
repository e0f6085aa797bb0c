package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 26: a preview error as words of a request (its file and message), to find the files it names. */
public final class ItemFormatter implements Function1<Object, Object> {
    public final byte kind;

    public ItemFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        PreviewError error = (PreviewError) item;
        return error.file + " " + error.message;
    }
}
