package unnamed;

/** Stand-in name for the state a copied material3 section composable takes; compile-only (see SectionComponents). */
public final class SectionState {
}
