package unnamed;

/** Actions of EyeToggleIcon's buttons on its state: kind 8 clears the search text, kind 14 flips the Boolean. */
public final class StateAction implements Supplier {
    public final StateCell state;
    public final byte kind;

    public StateAction(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            state.setValue("");
        } else {
            state.setValue(!(Boolean) state.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
