package unnamed;

/**
 * Exposes a ChatUserTurn through the HoverInteraction type.
 */
public final class DelegateHolder implements HoverInteraction {
    public final ChatUserTurn delegate;

    public DelegateHolder(ChatUserTurn delegate) {
        this.delegate = delegate;
    }
}
