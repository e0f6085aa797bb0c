package unnamed;

/** Restart block of UiComponents.uppercaseLabel: calls it again with the same arguments. */
public final class UppercaseLabelRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public UppercaseLabelRestart(String text, Modifier modifier, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.uppercaseLabel(text, modifier, color, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
