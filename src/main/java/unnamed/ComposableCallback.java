/*
 * Wraps one render call as a two-argument function: the constructor captures a content color, a
 * text style, inner content and change flags, and each invoke casts its first argument to a
 * composer and passes everything to ShapeOutline.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2<Object, Object, Object> {
    public final short changedFlags;
    public final TextStyle style;
    public final Function2 content;
    public final long contentColor;

    public ComposableCallback(long contentColor, TextStyle style, Function2 content, int changedFlags) {
        super();
        this.contentColor = contentColor;
        this.style = style;
        this.content = content;
        this.changedFlags = (short) changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // The second argument is ignored, and bit 1 is set in the stored flags before they go
        // through updateChangedFlags.
        ShapeOutline.render(this.contentColor, this.style, this.content, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
