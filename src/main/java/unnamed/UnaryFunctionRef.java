package unnamed;

/** The bound reference BuildViewModel::onPreview (kind 1) that the preview renderer hands each page event to. */
public final class UnaryFunctionRef implements Callback {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object event) {
        ((BuildViewModel) receiver).onPreview((PreviewEvent) event);
        return kotlin.Unit.INSTANCE;
    }
}
