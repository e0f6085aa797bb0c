/*
 * Keeps the arguments of one SwitchRow call so that this exact call can run again with a new
 * composer.
 */
package unnamed;

/** Restart block of ModelEditorScreenKt.SwitchRow: calls it again with the same arguments. */
public final class SwitchRowRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Callback onCheckedChange;
    public final int changed;

    public SwitchRowRestart(String title, String subtitle, boolean checked, Callback onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed flags get their lowest bit set and are passed through
        // ChangedFlags.updateChanged; the invoke parameter named changed is not read.
        ModelEditorScreenKt.SwitchRow(title, subtitle, checked, onCheckedChange, (Composer) composer, ChangedFlags.updateChanged(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
