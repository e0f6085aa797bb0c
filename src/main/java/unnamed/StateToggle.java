package unnamed;

/** The project header's toggles: kind 18 opens and closes the version history, 20 the menu; kind 21 closes the menu. */
public final class StateToggle implements NoArgBlock {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind != 21 && !(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
