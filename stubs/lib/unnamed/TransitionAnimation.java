package unnamed;

import androidx.compose.runtime.State;

/** Stand-in name for the State an InfiniteTransition animation returns; state is the real one. */
public final class TransitionAnimation {
    public final State<Float> state;

    TransitionAnimation(State<Float> state) {
        this.state = state;
    }
}
