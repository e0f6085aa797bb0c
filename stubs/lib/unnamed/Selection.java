package unnamed;

/** Stand-in name for foundation's Selection; compile-only: ResourceReleaser mode 3, which nothing builds. */
public final class Selection {
}
