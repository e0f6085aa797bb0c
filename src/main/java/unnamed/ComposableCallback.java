package unnamed;

public final class ComposableCallback implements BinaryFunction {
    public final short key;
    public final TextStyle flags;
    public final ComposerRef composer;
    public final long slots;

    public ComposableCallback(long slots, TextStyle flags, ComposerRef composer, int key) {
        super();
        this.slots = slots;
        this.flags = flags;
        this.composer = composer;
        this.key = (short) key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ShapeOutline.render(this.slots, this.flags, this.composer, composer, ChangedFlags.updateChangedFlags(this.key | 1));
        return kotlin.Unit.INSTANCE;
    }
}
