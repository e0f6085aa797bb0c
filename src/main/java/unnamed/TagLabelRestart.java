/*
 * Keeps every argument of one tagLabel call, sizes and colours included, so that exact call can
 * run again with a new composer.
 */
package unnamed;

/** Restart block of UiComponents.tagLabel: calls it again with the same arguments. */
public final class TagLabelRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final long background;
    public final long textColor;
    public final int changed;

    public TagLabelRestart(String text, Modifier modifier, float size, long background, long textColor, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.background = background;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed flags get their lowest bit set and go through
        // ChangedFlags.updateChanged; the invoke parameter named changed is ignored.
        UiComponents.tagLabel(text, modifier, size, background, textColor, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
