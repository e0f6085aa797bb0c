package unnamed;

/** Stand-in name for a Button's content slot as its restart block keeps it; compile-only (see ShapeFactory). */
public final class Spacing {
}
