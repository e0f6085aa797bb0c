/*
 * Saved frame for a suspended emitAll call. On resume it stores the result, sets label's sign bit
 * (the coroutine convention marking re-entry), and calls emitAll again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public PointerInputChange collector;
    public ProducerScope scope;
    public ReceiveChannel flow;
    public Object result;
    public int label;

    public SuspendContinuation(CoroutineStep completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChannelFlowCollector_commonKt.emitAll(null, null, null, this);
    }
}
