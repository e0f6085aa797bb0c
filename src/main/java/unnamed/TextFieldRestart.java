/*
 * Stores every argument of one UiComponents.textField call so that call can be made again later
 * with a new composer. invoke ignores its own changed argument and rebuilds the flags from the
 * stored masks instead: changed gets its low bit forced on before ChangedFlags.updateChanged,
 * changedTrailing goes through updateChanged unchanged, and defaults is passed as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Restart block of UiComponents.textField: calls it again with the same arguments. */
public final class TextFieldRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final boolean monospace;
    public final boolean password;
    public final boolean singleLine;
    public final int maxLines;
    public final KeyboardOptions keyboardOptions;
    public final Function3 trailing;
    /**
     * The change bit mask of the first call, covering the arguments before trailing.
     */
    public final int changed;
    /**
     * A separate mask for the remaining argument, which is why it is converted apart from changed.
     */
    public final int changedTrailing;
    public final int defaults;

    public TextFieldRestart(String text, Function1 onValueChange, Modifier modifier, String placeholder, boolean monospace, boolean password, boolean singleLine, int maxLines, KeyboardOptions keyboardOptions, Function3 trailing, int changed, int changedTrailing, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.monospace = monospace;
        this.password = password;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.trailing = trailing;
        this.changed = changed;
        this.changedTrailing = changedTrailing;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The |1 is applied only to the first mask, and the trailing mask is converted without it.
        UiComponents.textField(text, onValueChange, modifier, placeholder, monospace, password, singleLine, maxLines, keyboardOptions, trailing, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1), ChangedFlags.updateChanged(this.changedTrailing), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
