package unnamed;

/** The bound reference BuildViewModel::onPreviewGone (kind 2): the preview's WebView is gone and is made again on next use. */
public final class NullaryFunctionRef implements Supplier {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public NullaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        ((BuildViewModel) receiver).onPreviewGone();
        return kotlin.Unit.INSTANCE;
    }
}
