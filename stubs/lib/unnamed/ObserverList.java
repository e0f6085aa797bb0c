package unnamed;

/** Stand-in name for the observer list a recompose scope's holder keeps; compile-only: Holder, which nothing builds. */
public final class ObserverList {
}
