package unnamed;

/** Stand-in name for the scope a TextField's decoration slots get; compile-only: ContentSlots, which nothing builds. */
public final class RenderTarget {
}
