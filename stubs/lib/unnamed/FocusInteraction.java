package unnamed;

/** Stand-in name for compose foundation's FocusInteraction; compile-only: RippleInteractionCollector. */
public interface FocusInteraction extends Interaction {
    /** Stand-in name for compose foundation's FocusInteraction.Focus; compile-only: RippleInteractionCollector. */
    final class Focus implements Interaction {
    }

    /** Stand-in name for compose foundation's FocusInteraction.Unfocus (focus: its Focus); compile-only: RippleInteractionCollector. */
    final class Unfocus implements Interaction {
        public Object focus;
    }
}
