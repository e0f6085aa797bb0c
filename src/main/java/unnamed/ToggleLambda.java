package unnamed;

/** Flips a Boolean state: kind 0 the key's eye (ToggleAction), kind 1 the Advanced section, kind 2 the model picker (dismiss). */
public class ToggleLambda implements Supplier {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
