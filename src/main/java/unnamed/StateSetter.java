package unnamed;

/**
 * Writes what a field or switch reports into its state (kinds 0 to 4: headers, streaming, deep
 * thinking, the two prices; 13: the report's reason and details; 20: a key card's key).
 */
public final class StateSetter implements Callback {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
