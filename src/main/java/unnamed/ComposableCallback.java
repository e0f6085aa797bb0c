package unnamed;

public final class ComposableCallback implements BinaryFunction {
    public final short changedFlags;
    public final TextStyle style;
    public final ComposerRef content;
    public final long contentColor;

    public ComposableCallback(long contentColor, TextStyle style, ComposerRef content, int changedFlags) {
        super();
        this.contentColor = contentColor;
        this.style = style;
        this.content = content;
        this.changedFlags = (short) changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ShapeOutline.render(this.contentColor, this.style, this.content, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
