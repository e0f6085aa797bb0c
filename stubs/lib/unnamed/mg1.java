package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stand-in name for kotlinx.coroutines.flow.MutableSharedFlow (the view model's event flow). */
public final class mg1 {
    public final MutableSharedFlow real = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
