package unnamed;

/** Stand-in name for foundation's default interaction spec; compile-only: TouchEventFilter, which nothing calls. */
public final class InteractionSpec {
}
