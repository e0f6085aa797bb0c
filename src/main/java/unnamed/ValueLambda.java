package unnamed;

public final class ValueLambda implements TwoArgCallback {
    public final String text;
    public final Modifier style;
    public final long seed;
    public final byte flagsA;
    public final byte flagsB;

    public ValueLambda(String text,Modifier style,long seed,int flagsA,int flagsB) {
        this.text = text;
        this.style = style;
        this.seed = seed;
        this.flagsA = (byte)flagsA;
        this.flagsB = (byte)flagsB;
    }

    /**
     * Re-invokes uppercaseLabel with the captured arguments. The cast of p2 throws unless it is an
     * Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is set on flagsA before updateChangedFlags converts it.
        int $dirty = ChangedFlags.updateChangedFlags(flagsA | 1);
        UiComponents.uppercaseLabel(text, style, seed,composer, $dirty,flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
