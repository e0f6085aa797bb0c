package unnamed;

/** Kind 0: shows or hides the API key (flips the eye icon's Boolean state). */
public final class ToggleAction implements Supplier {
    public final StateCell state;
    public final byte kind;

    public ToggleAction(StateCell state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
