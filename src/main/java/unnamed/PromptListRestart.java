package unnamed;

/** Restart block of UiComponents.promptList: calls it again with the same arguments. */
public final class PromptListRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.List prompts;
    public final int selectedIndex;
    public final UnaryCallback onSelect;
    public final Modifier modifier;
    public final java.util.Map labels;
    public final int changed;
    public final int defaults;

    public PromptListRestart(java.util.List prompts, int selectedIndex, UnaryCallback onSelect, Modifier modifier, java.util.Map labels, int changed, int defaults) {
        this.prompts = prompts;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.labels = labels;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.promptList(prompts, selectedIndex, onSelect, modifier, labels, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
