package unnamed;

/**
 * Actions on a state: kind 8 clears EyeToggleIcon's search text, kind 14 flips its Boolean, kind 15
 * (a key card's "Change") flips the card's editing flag.
 */
public final class StateAction implements Supplier {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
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
