package unnamed;

/**
 * Exposes a ChatUserTurn through the HandlerProvider type.
 */
public final class DelegateHolder implements HandlerProvider {
    public final ChatUserTurn delegate;

    public DelegateHolder(ChatUserTurn delegate) {
        this.delegate = delegate;
    }
}
