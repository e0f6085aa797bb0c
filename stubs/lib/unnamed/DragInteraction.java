package unnamed;

/** Stand-in name for compose foundation's DragInteraction; compile-only: RippleInteractionCollector, DragCancel. */
public interface DragInteraction extends Interaction {
    /** Stand-in name for compose foundation's DragInteraction.Start; compile-only: RippleInteractionCollector, DragCancel. */
    final class Start implements Interaction {
    }

    /** Stand-in name for compose foundation's DragInteraction.Stop (start: its Start); compile-only: RippleInteractionCollector. */
    final class Stop implements Interaction {
        public Object start;
    }
}
