/*
 * Resets a result by clearing valueState to null and putting the given BuildRecord into
 * loadingState, then returns Unit. The mode byte picks a switch branch, but both branches make the
 * same two writes.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStateAction implements NoArgBlock {
    public final MutableState loadingState;
    /**
     * The record that every invoke places into loadingState.
     */
    public final BuildRecord state;
    public final MutableState valueState;
    public final byte mode;

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit value = Unit.INSTANCE;
        BuildRecord state = this.state;
        MutableState loadingState = this.loadingState;
        MutableState valueState = this.valueState;

        switch (mode) {
            case 0:
                valueState.setValue(null);
                loadingState.setValue(state);
                break;
            default:
                valueState.setValue(null);
                loadingState.setValue(state);
                break;
        }

        return value;
    }

    /**
     * The constructor takes the record, the value state, the loading state and the mode, in that
     * order.
     */
    public ResetStateAction(BuildRecord state, MutableState valueState, MutableState loadingState, byte mode) {
        this.mode = mode;
        this.state = state;
        this.valueState = valueState;
        this.loadingState = loadingState;
    }
}
