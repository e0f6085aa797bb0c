package unnamed;

/** Stand-in names for Box's measure policy, the clip modifier and RoundedCornerShape (see ShapeUtils, RoundedShapes). */
public final class Shapes extends ShapeUtils {
    public static final RectangleShape rectangle = RECTANGLE;

    private Shapes() {
    }

    /** The Box policy: handed to real Compose as BoxKt.maybeCachedBoxMeasurePolicy (see SetterKey). */
    public static BoxMeasurePolicy boxPolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float radius) {
        return RoundedShapes.rounded(radius);
    }
}
