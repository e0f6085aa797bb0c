package unnamed;

/**
 * Exposes a HoverInteraction.Enter through the HoverInteraction type.
 */
public final class DelegateHolder implements HoverInteraction {
    public final HoverInteraction.Enter delegate;

    public DelegateHolder(HoverInteraction.Enter delegate) {
        this.delegate = delegate;
    }
}
