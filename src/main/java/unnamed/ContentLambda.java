package unnamed;

public final class ContentLambda implements DrawContent {
    public final ActionCallback2 content;
    public final Operation modifier;
    public final boolean enabled;
    public final ShapeFactory shape;
    public final ContentColors colors;
    public final Padding border;
    public final Spacing padding;
    public final int flags;
    public final short bits;

    /**
     * bits is narrowed to short when stored. Values outside -32768..32767 wrap around.
     */
    public ContentLambda(ActionCallback2 actionCallback2, Operation operation, boolean enabled, ShapeFactory shapeFactory, ContentColors contentColors, Padding border, Spacing normalPadding, int flags, int bits) {
        this.content = actionCallback2;
        this.modifier = operation;
        this.enabled = enabled;
        this.shape = shapeFactory;
        this.colors = contentColors;
        this.border = border;
        this.padding = normalPadding;
        this.flags = flags;
        this.bits = (short) bits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Forwards every stored argument to button. flags | 1 always sets the lowest bit before
        // ChangedFlags.update, whatever flags was.
        ResourceUtils.button(this.content, this.modifier, this.enabled, this.shape, this.colors, this.border, this.padding, (UiComposer) composerObj, ChangedFlags.update(this.flags | 1), this.bits);
        return Payload.INSTANCE;
    }
}
