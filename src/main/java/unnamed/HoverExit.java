package unnamed;

/**
 * Exposes a HoverInteraction.Enter through the HoverInteraction type.
 */
public final class HoverExit implements HoverInteraction {
    public final HoverInteraction.Enter enter;

    public HoverExit(HoverInteraction.Enter enter) {
        this.enter = enter;
    }
}
