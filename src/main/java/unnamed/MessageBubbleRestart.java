package unnamed;

/** Restart block of UiComponents.messageBubble: calls it again with the same arguments. */
public final class MessageBubbleRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final UnaryCallback onCopy;
    public final Modifier modifier;
    public final String displayedText;
    public final boolean monospace;
    public final boolean password;
    public final boolean singleLine;
    public final int maxLines;
    public final KeyboardOptions keyboardOptions;
    public final TernaryCallback trailing;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MessageBubbleRestart(String text, UnaryCallback onCopy, Modifier modifier, String displayedText, boolean monospace, boolean password, boolean singleLine, int maxLines, KeyboardOptions keyboardOptions, TernaryCallback trailing, int changed, int changed1, int defaults) {
        this.text = text;
        this.onCopy = onCopy;
        this.modifier = modifier;
        this.displayedText = displayedText;
        this.monospace = monospace;
        this.password = password;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComponents.messageBubble(text, onCopy, modifier, displayedText, monospace, password, singleLine, maxLines, keyboardOptions, trailing, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), ChangedFlags.updateChanged(this.changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
