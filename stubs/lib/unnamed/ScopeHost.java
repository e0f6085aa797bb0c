package unnamed;

/** Stand-in name for the owner a recompose scope's holder belongs to; compile-only: Holder, which nothing builds. */
public final class ScopeHost {
}
