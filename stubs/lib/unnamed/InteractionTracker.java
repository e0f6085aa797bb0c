package unnamed;

/** Stand-in name for foundation's MutableInteractionSource as a copied section composable takes it; compile-only (see SectionComponents). */
public final class InteractionTracker {
}
