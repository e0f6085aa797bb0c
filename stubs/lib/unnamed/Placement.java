package unnamed;

/** Stand-in name for the placement step ShapeNode's measure calls; compile-only: ShapeNode, which nothing builds. */
public final class Placement {
    public static void place(PropertyScope scope, ShapeFactory shape) {
    }
}
