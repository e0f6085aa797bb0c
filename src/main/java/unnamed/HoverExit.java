package unnamed;

/**
 * Exposes a HoverInteraction.Enter through the HoverInteraction type.
 */
public final class HoverExit implements HoverInteraction {
    public final HoverInteraction.Enter delegate;

    public HoverExit(HoverInteraction.Enter delegate) {
        this.delegate = delegate;
    }
}
