package unnamed;

/** Stand-in name for material3's ButtonColors as a Button's restart block keeps it; compile-only (see ShapeFactory). */
public final class ContentColors {
}
