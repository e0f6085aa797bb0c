package unnamed;

/** Stand-in name for foundation's LinkStateInteractionSourceObserver as the copied TextLinkScope (TextAnnotator) remembers it; compile-only. */
public final class LinkStateInteractionSourceObserver {
    public final androidx.compose.runtime.MutableIntState interactionState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    public LinkStateInteractionSourceObserver(LayoutState interactions) {
    }
}
