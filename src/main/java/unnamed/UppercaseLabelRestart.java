package unnamed;

import kotlin.jvm.functions.Function2;

public final class UppercaseLabelRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final byte changed;
    public final byte defaults;

    public UppercaseLabelRestart(String text,Modifier modifier,long color,int changed,int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = (byte)changed;
        this.defaults = (byte)defaults;
    }

    /**
     * Re-invokes uppercaseLabel with the captured arguments. The cast of changedArg throws unless it is an
     * Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set on changed before updateChangedFlags converts it.
        int changedFlags = ChangedFlags.updateChangedFlags(changed | 1);
        UiComponents.uppercaseLabel(text, modifier, color,composer, changedFlags,defaults);
        return kotlin.Unit.INSTANCE;
    }
}
