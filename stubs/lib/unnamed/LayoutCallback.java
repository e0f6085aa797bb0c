package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.MotionEvent;

/**
 * Stand-in name for the lambda PointerInteropFilter hands each dispatch: a down event decides from
 * onTouchEvent's answer whether the view takes the gesture; later events just go to it.
 */
public final class LayoutCallback implements Function1<Object, Object> {
    public final WorkspaceStore filter;
    public final GestureController controller;
    public final byte kind;

    public LayoutCallback(WorkspaceStore filter, GestureController controller, byte kind) {
        this.filter = filter;
        this.controller = controller;
        this.kind = kind;
    }

    /** Kind 26; compile-only: SnapshotObserver, the tree's copy of a snapshot observer, which nothing builds. */
    public LayoutCallback(SnapshotObserver observer, Tracked target, byte kind) {
        this((WorkspaceStore) null, null, kind);
    }

    @Override
    public final Object invoke(Object motionEvent) {
        Object handled = controller.requireSession().invoke(motionEvent);
        if (((MotionEvent) motionEvent).getActionMasked() == MotionEvent.ACTION_DOWN) {
            filter.state = Boolean.TRUE.equals(handled) ? DispatchToViewState.Dispatching : DispatchToViewState.NotDispatching;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The copied graphics-layer modifier's placement block (kind 8); compile-only: BlockLayerModifier. */
    public LayoutCallback(Placeable placeable, ModifierNodeBase node, byte kind) {
        this((WorkspaceStore) null, (GestureController) null, kind);
    }
}
