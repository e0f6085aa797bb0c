/*
 * Resumption frame for PagerStateBase.scrollToItem. On resume it stores the result, sets the top
 * bit of label, and calls scrollToItem again with itself and zero arguments.
 */
package unnamed;

public final class ScrollToItemFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public final PagerStateBase owner;

    public ScrollToItemFrame(PagerStateBase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollToItem(0, 0, this);
    }
}
