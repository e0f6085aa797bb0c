package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for kotlinx.coroutines.flow.MutableStateFlow as its decompiled updateState(expected, value): send sets the value. */
public final class StateSink {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);

    public final void send(Object expected, Object value) {
        flow.setValue(value);
    }
}
