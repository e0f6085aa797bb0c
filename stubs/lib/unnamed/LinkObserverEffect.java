package unnamed;

/** Stand-in name for the copied TextLinkScope's (TextAnnotator) effect that collects a link's interactions; compile-only. */
public final class LinkObserverEffect implements BinaryOperator {
    public LinkObserverEffect(LinkStateInteractionSourceObserver observer, Object continuation, byte kind) {
    }
}
