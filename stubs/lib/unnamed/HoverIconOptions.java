package unnamed;

/** Stand-in name for a hover icon node's options; compile-only: StylusPointerIcon, which nothing builds. */
public final class HoverIconOptions {
}
