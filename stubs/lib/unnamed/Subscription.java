package unnamed;

/** Stand-in name for what ResourceReleaser mode 1 unregisters; compile-only: ResourceReleaser, which nothing builds. */
public final class Subscription {
}
