package unnamed;

/** Kind 0: shows or hides the API key (flips the eye icon's Boolean state); the flip is ToggleLambda's. */
public final class ToggleAction extends ToggleLambda {
    public ToggleAction(MutableState state, byte kind) {
        super(state, kind);
    }
}
