package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the state RippleInteractionCollector reads (its hovered, focused and dragged fields are tested by type); compile-only: RippleInteractionCollector. */
public class StateSnapshot {
    public Object hoveredState;
    public Object focusedState;
    public Object draggedState;

    /** runtime's Snapshot.restoreCurrent; compile-only: BackgroundTextMeasurer, which nothing builds. */
    public static void restoreCurrent(StateSnapshot previous) {
    }

    /** runtime's Snapshot.readObserver; compile-only: BlockLayerModifier, which nothing builds. */
    public Function1 readObserver() {
        return null;
    }
}
