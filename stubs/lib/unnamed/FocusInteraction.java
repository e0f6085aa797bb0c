package unnamed;

/** Stand-in name for compose foundation's FocusInteraction; compile-only: ChatMessageCollector. */
public interface FocusInteraction extends Interaction {
    /** Stand-in name for compose foundation's FocusInteraction.Focus; compile-only: ChatMessageCollector. */
    final class Focus implements Interaction {
    }

    /** Stand-in name for compose foundation's FocusInteraction.Unfocus (focus: its Focus); compile-only: ChatMessageCollector. */
    final class Unfocus implements Interaction {
        public Object focus;
    }
}
