/*
 * Suspend lambda whose invoke builds a fresh instance through create and runs its body at once
 * with Unit; the copy keeps the receiver, index and mode but takes the given completion. The body
 * first rethrows any failure carried in result. For a grid, moving to a new position drops item
 * animations and the cached layout, then the target is requested and a remeasure is forced. For a
 * pager the work is handed to snapToItem.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Mode 0 scrolls a LazyGridState to index with offset 0. Mode 1 snaps a PagerStateBase to index. The
 * mode decides how the receiver is cast.
 */
public final class ScrollToItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final NodeModifier receiver;
    public final int index;

    public ScrollToItemLambda(NodeModifier receiver, int index, kotlin.coroutines.Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int index = this.index;
        NodeModifier nodeModifier = this.receiver;
        switch (mode) {
            case 0:
                CapacityUtils.throwOnFailure(result);
                LazyGridState gridState = (LazyGridState) nodeModifier;
                ScrollPosition scrollPosition = gridState.scrollPosition;
                // The reset runs only when the index or offset differs from the target. Example:
                // at index 5, offset 0, a scroll to 5 keeps running animations and the cached
                // layout, yet the position is still requested and a remeasure forced.
                if (scrollPosition.indexState.intValue() != index || scrollPosition.offsetState.intValue() != 0) {
                    final LazyLayoutItemAnimator itemAnimator = gridState.itemAnimator;
                    itemAnimator.reset();
                    itemAnimator.pending = null;
                    MeasuredLayout measuredLayout = gridState.measuredLayout();
                    CachedLayout cachedLayout = measuredLayout instanceof CachedLayout ? (CachedLayout) measuredLayout : null;
                    if (cachedLayout != null) {
                        cachedLayout.invalidate();
                    }
                }
                scrollPosition.requestPosition(index, 0);
                scrollPosition.lastKey = null;
                Remeasurement remeasurement = gridState.remeasurement;
                // The remeasure is forced only once a remeasurement handle has been set.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure();
                }
                return unit;
            default:
                CapacityUtils.throwOnFailure(result);
                ((PagerStateBase) nodeModifier).snapToItem(index, 0);
                return unit;
        }
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object scopeArg, Object completion) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((ScrollToItemLambda) create((kotlin.coroutines.Continuation) completion, (ScrollingScope) scopeArg)).invokeSuspend(unit);
                return unit;
            default:
                ((ScrollToItemLambda) create((kotlin.coroutines.Continuation) completion, (ScrollingScope) scopeArg)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object scopeArg) {
        switch (this.mode) {
            case 0:
                return new ScrollToItemLambda((LazyGridState) this.receiver, this.index, completion, (byte) 0);
            default:
                return new ScrollToItemLambda((PagerStateBase) this.receiver, this.index, completion, (byte) 1);
        }
    }
}
