package unnamed;

public final class ContinuationImpl2 extends ContinuationImplBase {
    public Object result;
    public int label;
    public final PagerStateBase owner;

    public ContinuationImpl2(PagerStateBase pagerState, ContinuationImplBase continuationImplBase) {
        super(continuationImplBase);
        this.owner = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label tells scrollToItem that it is resuming with this
        // continuation. It then re-enters scrollToItem(0, 0).
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollToItem(0, 0, this);
    }
}
