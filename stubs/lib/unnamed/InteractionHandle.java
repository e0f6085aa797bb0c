package unnamed;

/** Stand-in name for foundation's MutableInteractionSource as a copied Surface overload takes it; compile-only (see SurfaceComponents). */
public final class InteractionHandle {
}
