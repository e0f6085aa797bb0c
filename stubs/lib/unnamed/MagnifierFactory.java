package unnamed;

/** Stand-in name for foundation's PlatformMagnifierFactory; compile-only: MagnifierUtils, which nothing calls. */
public final class MagnifierFactory {
}
